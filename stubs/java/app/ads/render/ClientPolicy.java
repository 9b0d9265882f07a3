// Ad SDK stand-in (DI node).
package app.ads.render;

public class ClientPolicy { public ClientPolicy(Object... a) {} }
