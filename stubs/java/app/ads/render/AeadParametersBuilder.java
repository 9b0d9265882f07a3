// Stand-in for Tink's AesCtrHmacAeadParameters.Builder: collects the sizes; build() gives the parameters.
package app.ads.render;

public final class AeadParametersBuilder {
    public int keySize;
    public int macKeySize;
    public int tagSize;
    public int ivSize;
    public HashType hashType;
    public AeadVariant variant;

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setMacKeySize(int macKeySize) {
        this.macKeySize = macKeySize;
    }

    public void setTagSize(int tagSize) {
        this.tagSize = tagSize;
    }

    public void setIvSize(int ivSize) {
        this.ivSize = ivSize;
    }

    /**
     * Tink throws on unset sizes; this returns itself unchecked.
     */
    public AeadParametersBuilder build() {
        return this;
    }
}
