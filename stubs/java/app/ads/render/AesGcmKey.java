// Stand-in for Tink's AesGcmKey: key bytes, the parameters' variant and the id requirement.
package app.ads.render;

import androidx.activity.a0_2;

public final class AesGcmKey extends a0_2 {
    public final ImmutableBytes.Secret keyBytes;
    public final Parameters parameters;
    public final Integer idRequirement;

    /**
     * Unlike Tink, checks no key size or id requirement.
     */
    public AesGcmKey(byte[] keyBytes, String variant, Integer idRequirement) {
        this.keyBytes = new ImmutableBytes.Secret(keyBytes);
        this.parameters = new Parameters(variant);
        this.idRequirement = idRequirement;
    }

    public static final class Parameters {
        public final String variant;

        Parameters(String variant) {
            this.variant = variant;
        }
    }
}
