// Ad SDK stand-in (dagger SingleCheck.provider).
package app.ads.render;

/**
 * Null here; dagger returns a caching Provider.
 */
public class SingleCheck { public static Provider provider(Object a0) { return null; } }
