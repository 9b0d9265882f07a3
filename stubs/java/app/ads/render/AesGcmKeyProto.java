// Stand-in for Tink's AesGcmKey proto message (key value only).
package app.ads.render;

public final class AesGcmKeyProto {
    public ByteSequence keyValue;

    public static MessageBuilder<AesGcmKeyProto, ?> newBuilder() {
        MessageBuilder<AesGcmKeyProto, ?> builder = new MessageBuilder<>();
        builder.message = new AesGcmKeyProto();
        return builder;
    }

    public static void setKeyValue(AesGcmKeyProto proto, ArrayByteSequence value) {
        proto.keyValue = value;
    }

    /**
     * Returns the raw key value, not serialized protobuf.
     */
    public ByteSequence toByteSequence() {
        return keyValue;
    }
}
