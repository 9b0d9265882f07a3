// Ad SDK stand-in (DI node).
package app.ads.render;

public class ReporterFactory { public ReporterFactory(Object... a) {} }
