// Ad SDK stand-in (dagger MapProviderFactory).
package app.ads.render;

/**
 * Takes no size and returns null, where Dagger's builder(int) always returns a builder.
 */
public class MapProviderFactory { public static MapProviderFactoryBuilder builder() { return null; } }
