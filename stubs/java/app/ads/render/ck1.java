// Ad SDK stand-in (click-signal generator).
package app.ads.render;

public class ck1 {
    public android.net.Uri a(android.net.Uri a0, android.content.Context a1, android.webkit.WebView a2, Object a3) throws uf { return null; }
}
