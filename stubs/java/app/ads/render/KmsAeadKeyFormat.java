// Stand-in for Tink's KmsAeadKeyFormat proto: field 1, the key URI.
package app.ads.render;

import java.nio.charset.StandardCharsets;

public final class KmsAeadKeyFormat {
    private final String keyUri;

    private KmsAeadKeyFormat(String keyUri) {
        this.keyUri = keyUri;
    }

    // Reads one length-delimited field 1 (tag byte 10, one length byte).
    public static KmsAeadKeyFormat parseFrom(ByteSequence value, ExtensionLookup extensions) throws ProtoParseException {
        byte[] b = value.bytes;
        // Unlike protobuf, empty input, a key URI of 128 or more bytes, or any other field is
        // rejected; the extension lookup is ignored.
        if (b.length < 2 || b[0] != 10 || b[1] != b.length - 2) {
            throw new ProtoParseException("Protocol message contained an invalid tag or length.");
        }
        return new KmsAeadKeyFormat(new String(b, 2, b.length - 2, StandardCharsets.UTF_8));
    }

    public String getKeyUri() {
        return keyUri;
    }
}
