// Ad SDK stand-in (DI node).
package app.ads.render;

public class BatterySignalSource { public BatterySignalSource(Object... a) {} }
