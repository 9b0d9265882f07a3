// Ad SDK stand-in (DI node).
package app.ads.render;

public class DeviceSignal { public DeviceSignal(Object... a) {} }
