// Ad SDK stand-in (holder whose b.b is a WebView).
package ads.internal;

public class j0 {
    public BPart b;
    public static class BPart { public android.webkit.WebView b; }
}
