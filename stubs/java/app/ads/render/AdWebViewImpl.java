// Ad SDK stand-in (ad WebView implementation).
package app.ads.render;

public abstract class AdWebViewImpl implements AdWebView {
    public abstract GetResponseMetadataPart getResponseMetadata();
    public static class GetResponseMetadataPart { public String responseId; }
}
