// Ad SDK stand-in (DI node).
package app.ads.render;

public class FlagsSignalSource { public FlagsSignalSource(Object... a) {} }
