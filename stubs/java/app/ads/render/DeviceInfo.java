// Ad SDK stand-in (DI node).
package app.ads.render;

public class DeviceInfo { public DeviceInfo(Object... a) {} }
