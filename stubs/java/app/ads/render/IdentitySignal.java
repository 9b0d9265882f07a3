// Ad SDK stand-in (DI node).
package app.ads.render;

public class IdentitySignal { public IdentitySignal(Object... a) {} }
