// Ad SDK stand-in (DI node).
package app.ads.render;

public class TelephonySignalSource { public TelephonySignalSource(Object... a) {} }
