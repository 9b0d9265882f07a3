// Stand-in for Tink's AesEaxKey: key bytes, the parameters' IV size and the output prefix.
package app.ads.render;

import androidx.activity.a0_2;

public final class AesEaxKey extends a0_2 {
    public final ImmutableBytes.Secret keyBytes;
    public final Parameters parameters;
    public final ImmutableBytes outputPrefix;

    /**
     * Nothing checks the key length against the parameters, unlike Tink's key builder.
     */
    public AesEaxKey(byte[] keyBytes, int ivSize, byte[] outputPrefix) {
        this.keyBytes = new ImmutableBytes.Secret(keyBytes);
        this.parameters = new Parameters(ivSize);
        this.outputPrefix = new ImmutableBytes(outputPrefix);
    }

    public static final class Parameters {
        public final int ivSize;

        Parameters(int ivSize) {
            this.ivSize = ivSize;
        }
    }
}
