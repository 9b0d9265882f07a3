// Ad SDK stand-in (DI node).
package app.ads.render;

public class BindingFactory { public BindingFactory(Object... a) {} }
