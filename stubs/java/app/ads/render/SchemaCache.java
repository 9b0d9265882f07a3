// Stand-in for protobuf's Protobuf schema cache.
package app.ads.render;

public final class SchemaCache {
    public static final SchemaCache INSTANCE = new SchemaCache();
}
