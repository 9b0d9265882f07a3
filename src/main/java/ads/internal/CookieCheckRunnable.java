package ads.internal;

import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.internal.p0_2;
import ads.internal.r0_2;

/**
 * Serves a cached entry keyed by third-party cookie acceptance, or queues the request.
 */
public final class CookieCheckRunnable
    implements Runnable {

  public final p0_2 cache;
  public final Object webView;
  public final Pair pair;

  public CookieCheckRunnable(
      p0_2 owner, Object obj, Pair p) {
    cache = owner;
    webView = obj;
    pair = p;
  }

  @Override
  public final void run() {
    boolean acceptThirdPartyCookies = false;

    p0_2 owner = cache;
    Object webV = webView;
    Pair p = pair;
    owner.getClass();
    // Non-WebView objects are treated as not accepting third-party cookies.
    if (webV instanceof WebView) {
      CookieManager cookieManager = z4.s_2.A.e.i();
      if (cookieManager != null) {
        acceptThirdPartyCookies = cookieManager.acceptThirdPartyCookies(((WebView) webV));
      }
    }
    Boolean bool =
        acceptThirdPartyCookies;
    HashMap chh = owner.a;
    r0_2 fio = (r0_2) chh.get(bool);
    if (fio != null) {
      z4.s_2.A.j.getClass();
      long cTM = System.currentTimeMillis();
      boolean isExp;
      // An entry whose expiry c equals the current time counts as expired.
      if (fio.c <= cTM) {
        isExp = true;
      } else {
        isExp = false;
      }
      if (!isExp) {
        owner.d(fio, p, true);
        return;
      }
    }
    // Misses and expired entries are queued per key for later delivery.
    HashMap hcd = owner.b;
    List l = (List) hcd.get(bool);
    if (l == null) {
      l = new ArrayList();
      hcd.put(bool, l);
    }
    l.add(p);
  }
}
