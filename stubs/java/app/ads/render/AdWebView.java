// Stand-in for the ad SDK's ad WebView interface (plain).
package app.ads.render;

public interface AdWebView {
    void destroy();

    AdResponse getAdResponse();

    class AdResponse {
        public boolean bufferPings;
    }
}
