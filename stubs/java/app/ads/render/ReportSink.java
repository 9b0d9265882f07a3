// Ad SDK stand-in (report sink).
package app.ads.render;

public class ReportSink { public Object submit(Object a0) { return null; } }
