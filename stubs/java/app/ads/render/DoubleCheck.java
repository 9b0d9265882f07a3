// Ad SDK stand-in (dagger DoubleCheck.provider).
package app.ads.render;

/**
 * Returns null rather than Dagger's caching provider around the argument.
 */
public class DoubleCheck { public static Provider provider(Object a0) { return null; } }
