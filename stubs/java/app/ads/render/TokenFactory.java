// Ad SDK stand-in (DI node).
package app.ads.render;

public class TokenFactory { public TokenFactory(Object... a) {} }
