// Ad SDK stand-in (DI node).
package app.ads.render;

public class SessionFactory { public SessionFactory(Object... a) {} }
