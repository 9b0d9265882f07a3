package ads.internal;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads.render.f70;
import app.ads.render.hv;
import app.ads.render.i02;
import app.ads.render.lo;
import app.ads.render.so;

import java.util.Locale;

import ads.internal.b_2;

public final class JsInjectingWebViewClient
    extends hv {

  public final WebView webView;
  public final b_2 jsBridge;
  public final i02 signalCollector;
  public WebViewClient webViewClient;

  public JsInjectingWebViewClient(
      WebView wView,
      b_2 bridge,
      f70 collector) {
    webView = wView;
    jsBridge = bridge;
    signalCollector = collector;
  }

  /**
   * Injects the script on both page start and finish so it is present whatever the load timing.
   */
  @Override
  public final void
      onPageFinished(
          WebView webView,
          String s) {
    loadBridgeScript();
    super.onPageFinished(webView, s);
  }

  @Override
  public final void
      onPageStarted(
          WebView webView,
          String s,
          Bitmap bitmap) {
    loadBridgeScript();
    super.onPageStarted(webView, s, bitmap);
  }

  /**
   * The format string comes from configuration; bridge text fills its placeholder under the
   * default locale.
   */
  public final void loadBridgeScript() {
    Locale deflt = Locale.getDefault();
    lo builder = so.b9;
    String fmt = (String) a5.r_2.d.c.a(builder);
    String erf = jsBridge.a();
    String s = String.format(deflt, fmt, erf);
    webView.evaluateJavascript(s, null);
  }
}
