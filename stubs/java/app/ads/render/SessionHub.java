// Ad SDK stand-in (DI node).
package app.ads.render;

public class SessionHub { public SessionHub(Object... a) {} }
