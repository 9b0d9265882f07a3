// Stand-in for protobuf's ByteString.
package app.ads.render;

import java.util.Arrays;

public class ByteSequence {
    public final byte[] bytes;

    /**
     * Keeps the caller's array uncopied, unlike protobuf's ByteString, which copies.
     */
    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ArrayByteSequence copyOf(byte[] bytes, int offset, int size) {
        return new ArrayByteSequence(Arrays.copyOfRange(bytes, offset, offset + size));
    }
}
