// Ad SDK stand-in (DI node).
package app.ads.render;

public class PipelineBuilder { public PipelineBuilder(Object... a) {} }
