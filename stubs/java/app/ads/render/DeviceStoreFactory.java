// Ad SDK stand-in (DI node).
package app.ads.render;

public class DeviceStoreFactory { public DeviceStoreFactory(Object... a) {} }
