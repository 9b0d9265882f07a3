// Ad SDK stand-in (DI node).
package app.ads.render;

public class AppSignalSource { public AppSignalSource(Object... a) {} }
