// Stand-in for protobuf's ExtensionRegistryLite.
package app.ads.render;

public final class ExtensionLookup {
    public static final ExtensionLookup INSTANCE = new ExtensionLookup();
    public static final ExtensionLookup EMPTY = INSTANCE;
}
