// Ad SDK stand-in (DI node).
package app.ads.render;

public class DefaultModule { public DefaultModule(Object... a) {} }
