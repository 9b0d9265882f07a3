// Ad SDK stand-in (DI node).
package app.ads.render;

public class ConfigSignal { public ConfigSignal(Object... a) {} }
