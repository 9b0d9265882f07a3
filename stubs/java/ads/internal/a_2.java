// Ad SDK stand-in (TaggingLibraryJsInterface-like JS bridge).
package ads.internal;

public class a_2 {
    public android.content.Context a;
    public android.webkit.WebView b;
    public app.ads.render.ck1 c;
    public app.ads.render.ck1 d;
    public IPart i;
    public Object getViewSignals() { return null; }
    public static class IPart { public void a(String a0, Object a1) { } }
}
