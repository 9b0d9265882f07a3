// Ad SDK stand-in (DI node).
package app.ads.render;

public class EnvironmentSignal { public EnvironmentSignal(Object... a) {} }
