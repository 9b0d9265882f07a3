// Ad SDK stand-in (DI node).
package app.ads.render;

public class DeviceSignalSource { public DeviceSignalSource(Object... a) {} }
