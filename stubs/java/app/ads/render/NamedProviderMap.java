// Ad SDK stand-in (dagger MapProviderFactory).
package app.ads.render;

public class NamedProviderMap { public static NamedMapBuilder builder() { return null; } }
