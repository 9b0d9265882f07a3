// Ad SDK stand-in (ads WebViewClient base).
package app.ads.render;

public class hv extends android.webkit.WebViewClient {}
