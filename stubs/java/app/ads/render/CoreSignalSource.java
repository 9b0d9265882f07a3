// Ad SDK stand-in (DI node).
package app.ads.render;

public class CoreSignalSource { public CoreSignalSource(Object... a) {} }
