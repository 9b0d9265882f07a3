// Ad SDK stand-in (DI node).
package ads.internal;

public class CookieStoreFactory { public CookieStoreFactory(Object... a) {} }
