// Ad SDK stand-in (DI node).
package app.ads.render;

public class ServiceSignalSource { public ServiceSignalSource(Object... a) {} }
