// Stand-in for the Ads SDK's ad web view (only destroy() here).
package app.ads.render;

public interface AdWebView {
    void destroy();
}
