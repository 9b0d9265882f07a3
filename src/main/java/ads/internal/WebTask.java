/*
 * Runnable with four jobs, chosen by mode. Mode 0 records the WebView's third-party-cookie setting
 * in a bundle and loads an ad through m5.a_2.a. Mode 1 merges an action and extra pairs into a kw0
 * reporter's map. Mode 2 forwards a video error to an attached z70 listener. Any other mode calls
 * owner.b.e with a format and info. The two typed constructors fix modes 2 and 1, while the
 * generic one accepts any mode. In mode 2, target holds what and extra holds the video view.
 */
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
import app.ads.render.xj2;
import app.ads.render.z70;

import java.util.concurrent.ConcurrentHashMap;

import ads.internal.a_2;

public final class WebTask implements Runnable {

  public final int mode;

  public final Object target;
  public final Object payload;
  public final Object extra;

  public WebTask(u70 videoView, String what, String detail) {
    super();
    this.mode = 2;
    this.target = what;
    this.payload = detail;
    this.extra = videoView;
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
          Bundle bundle = (Bundle) payload;
          m5.b_2 callback = (m5.b_2) extra;

          boolean acceptThirdPartyCookies = false;
          CookieManager cookieManager = z4.s_2.A.e.i();
          if (cookieManager != null) {
            acceptThirdPartyCookies = cookieManager.acceptThirdPartyCookies(targetObj.b);
          }
          // accept_3p_cookie is false both when no CookieManager is available and when the view
          // refuses third-party cookies.
          bundle.putBoolean("accept_3p_cookie", acceptThirdPartyCookies);

          Context ctx = targetObj.a;
          t4.f_2.a_2 builder = new t4.f_2.a_2().a(bundle);
          t4.f_2 adRequest = new t4.f_2(builder);
          m5.a_2.a(ctx, adRequest, callback);
          return;
        }

      case 1:
        {
          mw0 reporter = (kw0) target;
          String action = (String) payload;
          Pair[] params = (Pair[]) extra;
          reporter.getClass();

          // The merge works on a copy of reporter.a, so the reporter's own map is not changed
          // here. Later puts replace earlier keys: a pair keyed action overrides the action
          // argument.
          ConcurrentHashMap merged = new ConcurrentHashMap(reporter.a);
          // The "action" literal is never empty, so only action decides whether it is added.
          if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
            merged.put("action", action);
          }

          for (int i = 0; i < params.length; i++) {
            Pair param = params[i];
            String key = (String) param.first;
            String value = (String) param.second;
            // Pairs with an empty or null key or value are skipped; a null params throws.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
              merged.put(key, value);
            }
          }
          reporter.a(merged, false);
          break;
        }

      case 2:
        {
          // Nothing is reported when the video view has no A attached.
          v70 attached = ((u70) extra).A;
          if (attached != null) {
            String what = (String) target;
            String detail = (String) payload;
            z70 listener = (z70) attached;
            listener.c(
                "error", "what", what, "extra", detail);
          }
          return;
        }

      default:
        {
          vn2 owner = (vn2) target;
          s2_2 format = (s2_2) payload;
          xj2 info = (xj2) extra;
          owner.getClass();
          owner.b.e(format, info);
          return;
        }
    }
  }
}
