// Stand-in for protobuf's LiteralByteString.
package app.ads.render;

public final class ArrayByteSequence extends ByteSequence {
    public ArrayByteSequence(byte[] bytes) {
        super(bytes);
    }
}
