// Ad SDK stand-in (DI node).
package app.ads.render;

public class EmptySignalSource { public EmptySignalSource(Object... a) {} }
