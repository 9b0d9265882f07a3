// Ad SDK stand-in (DI node).
package app.ads.render;

public class SessionManager { public SessionManager(Object... a) {} }
