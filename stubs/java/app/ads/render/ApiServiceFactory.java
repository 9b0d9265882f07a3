// Ad SDK stand-in (DI node).
package app.ads.render;

public class ApiServiceFactory { public ApiServiceFactory(Object... a) {} }
