// Ad SDK stand-in (DI node).
package app.ads.render;

public class SignalStoreFactory { public SignalStoreFactory(Object... a) {} }
