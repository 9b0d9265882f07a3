// Stand-in for Tink's Bytes (an immutable byte string) and, nested, SecretBytes.
package app.ads.render;

public final class ImmutableBytes {
    public final byte[] data;

    public ImmutableBytes(byte[] data) {
        this.data = data.clone();
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public static final class Secret {
        public final ImmutableBytes bytes;

        public Secret(byte[] data) {
            this.bytes = new ImmutableBytes(data);
        }

        /**
         * Takes no access token, unlike Tink's SecretBytes, which requires SecretKeyAccess.
         */
        public byte[] toByteArray() {
            return bytes.toByteArray();
        }
    }
}
