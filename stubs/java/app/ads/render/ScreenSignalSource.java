// Ad SDK stand-in (DI node).
package app.ads.render;

public class ScreenSignalSource { public ScreenSignalSource(Object... a) {} }
