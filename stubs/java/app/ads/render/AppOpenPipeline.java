// Ad SDK stand-in (DI node).
package app.ads.render;

public class AppOpenPipeline { public AppOpenPipeline(Object... a) {} }
