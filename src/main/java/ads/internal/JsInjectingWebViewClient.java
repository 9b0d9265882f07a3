/*
 * hv subclass that injects a script into its WebView at both page start and page finish, before
 * passing each event to the superclass. The script is built by formatting the so.b9 template, read
 * through a5.r_2.d.c, with the text from jsBridge.a() in the default locale.
 */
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

  @Override
  public final void
      onPageFinished(
          WebView webView,
          String url) {
    loadBridgeScript();
    super.onPageFinished(webView, url);
  }

  @Override
  public final void
      onPageStarted(
          WebView webView,
          String url,
          Bitmap bitmap) {
    loadBridgeScript();
    super.onPageStarted(webView, url, bitmap);
  }

  public final void loadBridgeScript() {
    Locale locale = Locale.getDefault();
    lo setting = so.b9;
    String format = (String) a5.r_2.d.c.a(setting);
    String bridgeText = jsBridge.a();
    // The template needs a specifier that accepts a string. With %s, for example, the bridge text
    // is inserted verbatim; a template with a bad specifier makes String.format throw.
    String script = String.format(locale, format, bridgeText);
    webView.evaluateJavascript(script, null);
  }
}
