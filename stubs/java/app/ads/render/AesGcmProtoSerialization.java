// Stand-in for Tink's AesGcmProtoSerialization: registration and variant to output prefix type.
package app.ads.render;

public final class AesGcmProtoSerialization {
    public static final SerializationHandle REGISTRATION = new SerializationHandle();

    // Tink's OutputPrefixType numbers: TINK 1, RAW 3, CRUNCHY 4.
    public static int toOutputPrefix(String variant) {
        switch (variant) {
            case "TINK":
                return 1;
            case "CRUNCHY":
                return 4;
            // Every other name gives RAW here; Tink throws on a variant it doesn't know.
            default:
                return 3;
        }
    }
}
