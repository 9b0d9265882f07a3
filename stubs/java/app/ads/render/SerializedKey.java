// Stand-in for Tink's ProtoKeySerialization.
package app.ads.render;

public final class SerializedKey {
    public final String typeUrl;
    public final ByteSequence value;
    public final int keyMaterialType;
    public final int outputPrefixType;
    public final Integer idRequirement;

    private SerializedKey(String typeUrl, ByteSequence value, int keyMaterialType, int outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * Tink rejects an idRequirement that mismatches the prefix type; this stub checks nothing.
     */
    public static SerializedKey create(String typeUrl, ByteSequence value, int keyMaterialType, int outputPrefixType, Integer idRequirement) {
        return new SerializedKey(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
