// Ad SDK stand-in (DI node).
package app.ads.render;

public class ClientIdentityFactory { public ClientIdentityFactory(Object... a) {} }
