// Ad SDK stand-in (DI node).
package app.ads.render;

public class ViewSignalSource { public ViewSignalSource(Object... a) {} }
