// Ad SDK stand-in (DI node).
package app.ads.render;

public class NotificationCenterFactory { public NotificationCenterFactory(Object... a) {} }
