// Ad SDK stand-in (DI node).
package app.ads.render;

public class SourceWrapperFactory { public SourceWrapperFactory(Object... a) {} }
