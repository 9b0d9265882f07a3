// Ad SDK stand-in (DI node).
package app.ads.render;

public class SignalCollectorFactory { public SignalCollectorFactory(Object... a) {} }
