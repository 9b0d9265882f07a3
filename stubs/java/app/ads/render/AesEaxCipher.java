// Stand-in for Tink's AesEaxJce primitive: holds the key, IV size and output prefix.
package app.ads.render;

public final class AesEaxCipher {
    public static final FipsPolicy FIPS_POLICY = new FipsPolicy();

    public final byte[] key;
    public final int ivSize;
    public final byte[] outputPrefix;

    /**
     * Checks no sizes; Tink's AesEaxJce throws unless the IV is 12 or 16 bytes.
     */
    public AesEaxCipher(byte[] key, int ivSize, byte[] outputPrefix) {
        this.key = key;
        this.ivSize = ivSize;
        this.outputPrefix = outputPrefix;
    }
}
