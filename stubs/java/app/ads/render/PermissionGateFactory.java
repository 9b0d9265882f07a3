// Ad SDK stand-in (DI node).
package app.ads.render;

public class PermissionGateFactory { public PermissionGateFactory(Object... a) {} }
