// Stand-in for Media3's ParsableByteArray: a byte array read big-endian from a position up to a limit.
package app.ads.render;

import java.util.Arrays;

public final class ParsableBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void wrap(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    // Empties the buffer for limit bytes, reusing the array when it is large enough.
    public void allocate(int limit) {
        wrap(data.length < limit ? new byte[limit] : data, limit);
    }

    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            data = Arrays.copyOf(data, capacity);
        }
    }

    /**
     * Unlike Media3, there is no check that position stays within 0..limit, so skipBytes is
     * unchecked too.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 255;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
