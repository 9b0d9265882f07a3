// Ad SDK stand-in (DI node).
package app.ads.render;

public class IdentifierSignalSource { public IdentifierSignalSource(Object... a) {} }
