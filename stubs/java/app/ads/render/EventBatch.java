// Ad SDK stand-in (protobuf-lite message).
package app.ads.render;

/**
 * Null here, unlike a generated protobuf message's shared default.
 */
public class EventBatch { public static Object getDefaultInstance() { return null; } }
