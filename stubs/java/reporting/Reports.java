// Ad SDK stand-in (report factory).
package reporting;

public class Reports {
    public static app.ads.render.ReportSpan create(Object a0, int a1) { return null; }
}
