// Ad SDK stand-in (DI node).
package app.ads.render;

public class SignalCollector { public SignalCollector(Object... a) {} }
