package ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.CookieManager;

import app.ads.render.kw0;
import app.ads.render.mw0;
import app.ads.render.s2_2;
import app.ads.render.u70;
import app.ads.render.v70;
import app.ads.render.vn2;
import app.ads.render.xc1;
import app.ads.render.xj2;
import app.ads.render.z70;

import java.util.concurrent.ConcurrentHashMap;

import ads.internal.a_2;

/**
 * Runnable with four modes; the two-argument-plus-array and u70 constructors fix modes 1 and 2,
 * the general one takes mode directly.
 */
public final class WebTask implements Runnable {

  public final int mode;

  public final Object target;
  public final Object payload;
  public final Object extra;

  public WebTask(u70 b, String c, String e) {
    super();
    this.mode = 2;
    this.target = c;
    this.payload = e;
    this.extra = b;
  }

  public WebTask(kw0 target, String payload, Pair[] extra) {
    super();
    this.mode = 1;
    this.target = target;
    this.payload = payload;
    this.extra = extra;
  }

  public WebTask(Object target, Object payload, Object extra, int mode) {
    super();
    this.mode = mode;
    this.target = target;
    this.payload = payload;
    this.extra = extra;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        {
          a_2 targetObj = (a_2) target;
          Bundle b = (Bundle) payload;
          m5.b_2 c = (m5.b_2) extra;

          // Stays false when no CookieManager is available, so the bundle always gets the key.
          boolean isWebViewMuted = false;
          CookieManager cookieManager = z4.s_2.A.e.i();
          if (cookieManager != null) {
            isWebViewMuted = cookieManager.acceptThirdPartyCookies(targetObj.b);
          }
          b.putBoolean("accept_3p_cookie", isWebViewMuted);

          Context ctx = targetObj.a;
          t4.f_2.a_2 builder = new t4.f_2.a_2().a(b);
          t4.f_2 f = new t4.f_2(builder);
          m5.a_2.a(ctx, f, c);
          return;
        }

      case 1:
        {
          mw0 reporter = (kw0) target;
          String s = (String) payload;
          Pair[] els = (Pair[]) extra;
          reporter.getClass();

          // Copies the base parameters so additions do not change reporter.a.
          ConcurrentHashMap cpm = new ConcurrentHashMap(reporter.a);
          // The "action" literal is never empty, so only s decides whether action is added.
          if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(s)) {
            cpm.put("action", s);
          }

          for (int i = 0; i < els.length; i++) {
            Pair p = els[i];
            String lok = (String) p.first;
            String va = (String) p.second;
            // Pairs with an empty or null key or value are skipped; a null els throws.
            if (!TextUtils.isEmpty(lok) && !TextUtils.isEmpty(va)) {
              cpm.put(lok, va);
            }
          }
          reporter.a(cpm, false);
          break;
        }

      case 2:
        {
          v70 l = ((u70) extra).A;
          // Error reporting is skipped when no listener is attached.
          if (l != null) {
            String s = (String) target;
            String s2 = (String) payload;
            z70 listener = (z70) l;
            listener.c(
                "error", "what", s, "extra", s2);
          }
          return;
        }

      default:
        {
          vn2 owner = (vn2) target;
          s2_2 format = (s2_2) payload;
          xj2 info = (xj2) extra;
          owner.getClass();
          int a = xc1.a;
          owner.b.e(format, info);
          return;
        }
    }
  }
}
