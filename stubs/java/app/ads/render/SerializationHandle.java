// Stand-in for Tink's serialization registration object (a type only).
package app.ads.render;

public final class SerializationHandle {
}
