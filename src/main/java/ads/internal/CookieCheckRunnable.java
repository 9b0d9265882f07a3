/*
 * Runnable that decides whether a request pair can be served from a p0_2's cache or must wait. The
 * lookup key is whether the WebView accepts third-party cookies. It is false when the object is
 * not a WebView or no CookieManager is available. An unexpired entry in cache.a sends the pair
 * straight to cache.d. Otherwise the pair is appended to that key's list in cache.b, which is
 * created on first use.
 */
package ads.internal;

import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.internal.p0_2;
import ads.internal.r0_2;

public final class CookieCheckRunnable
    implements Runnable {

  public final p0_2 cache;
  public final Object webView;
  public final Pair pair;

  public CookieCheckRunnable(
      p0_2 owner, Object view, Pair request) {
    cache = owner;
    webView = view;
    pair = request;
  }

  @Override
  public final void run() {
    boolean acceptThirdPartyCookies = false;

    cache.getClass();
    if (webView instanceof WebView) {
      CookieManager cookieManager = z4.s_2.A.e.i();
      if (cookieManager != null) {
        acceptThirdPartyCookies = cookieManager.acceptThirdPartyCookies(((WebView) webView));
      }
    }
    Boolean key =
        acceptThirdPartyCookies;
    HashMap entries = cache.a;
    r0_2 entry = (r0_2) entries.get(key);
    if (entry != null) {
      z4.s_2.A.j.getClass();
      long now = System.currentTimeMillis();
      boolean expired;
      // An entry counts as expired once c is at or before now, so a c exactly equal to now is
      // already expired.
      if (entry.c <= now) {
        expired = true;
      } else {
        expired = false;
      }
      if (!expired) {
        cache.d(entry, pair, true);
        return;
      }
    }
    HashMap pending = cache.b;
    List queue = (List) pending.get(key);
    if (queue == null) {
      queue = new ArrayList();
      pending.put(key, queue);
    }
    queue.add(pair);
  }
}
