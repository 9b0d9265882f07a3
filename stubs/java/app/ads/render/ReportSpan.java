// Ad SDK stand-in (report span).
package app.ads.render;

public class ReportSpan {
    public Object setError(String a0) { return null; }
    public Object setSuccess(boolean a0) { return null; }
    public Object start() { return null; }
}
