// Ad SDK stand-in (DI node).
package app.ads.render;

public class VersionSignal { public VersionSignal(Object... a) {} }
