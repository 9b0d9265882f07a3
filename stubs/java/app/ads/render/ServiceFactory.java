// Ad SDK stand-in (DI node).
package app.ads.render;

public class ServiceFactory { public ServiceFactory(Object... a) {} }
