// Stand-in for Tink's LegacyKmsAeadProtoSerialization: registration and output prefix type to variant.
package app.ads.render;

public final class KmsAeadProtoSerialization {
    public static final SerializationHandle REGISTRATION = new SerializationHandle();

    /**
     * Any value other than 1 gives NO_PREFIX here; Tink throws for prefix types other than TINK
     * and RAW.
     */
    public static KmsAeadVariant toVariant(int outputPrefixType) {
        return outputPrefixType == 1 ? KmsAeadVariant.TINK : KmsAeadVariant.NO_PREFIX;
    }
}
