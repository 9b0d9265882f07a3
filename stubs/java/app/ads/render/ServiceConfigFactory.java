// Ad SDK stand-in (DI node).
package app.ads.render;

public class ServiceConfigFactory { public ServiceConfigFactory(Object... a) {} }
