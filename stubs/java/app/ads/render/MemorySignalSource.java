// Ad SDK stand-in (DI node).
package app.ads.render;

public class MemorySignalSource { public MemorySignalSource(Object... a) {} }
