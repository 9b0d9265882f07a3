// Ad SDK stand-in (base class of AppComponent).
package app.ads.render;

public abstract class BaseComponent {
    public abstract app.ads.render.RendererComponent createRenderer(AdSpec a0, AdParams a1, AdCallback a2);
    public abstract Configuration getConfiguration();
    public abstract CookieStore getCookieManager();
    public abstract InterstitialStore getInterstitialStore();
    public abstract SignalBundle getSignalProvider();
    public abstract WebViewHost getWebViewFactory();
}
