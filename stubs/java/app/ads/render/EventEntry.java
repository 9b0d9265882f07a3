// Ad SDK stand-in (protobuf-lite message).
package app.ads.render;

/**
 * Null here, unlike a generated protobuf message's shared default.
 */
public class EventEntry { public static Object getDefaultInstance() { return null; } }
