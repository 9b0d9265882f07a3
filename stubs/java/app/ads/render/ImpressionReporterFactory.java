// Ad SDK stand-in (DI node).
package app.ads.render;

public class ImpressionReporterFactory { public ImpressionReporterFactory(Object... a) {} }
