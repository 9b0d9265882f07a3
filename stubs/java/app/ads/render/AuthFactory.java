// Ad SDK stand-in (DI node).
package app.ads.render;

public class AuthFactory { public AuthFactory(Object... a) {} }
