// Stand-in for Tink's HmacParameters.Builder: collects the sizes; build() gives the parameters.
package keys;

import app.ads.render.MacHashType;
import app.ads.render.MacVariant;

public final class MacParametersBuilder {
    public int keySize;
    public int tagSize;
    public MacVariant variant;
    public MacHashType hashType;

    public MacParametersBuilder(int unused) {
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setTagSize(int tagSize) {
        this.tagSize = tagSize;
    }

    /**
     * Returns itself with no checks, whereas Tink's build validates the sizes and throws.
     */
    public MacParametersBuilder build() {
        return this;
    }
}
