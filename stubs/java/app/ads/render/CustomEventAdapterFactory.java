// Ad SDK stand-in (DI node).
package app.ads.render;

public class CustomEventAdapterFactory { public CustomEventAdapterFactory(Object... a) {} }
