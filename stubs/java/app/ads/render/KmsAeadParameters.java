// Stand-in for Tink's LegacyKmsAeadParameters: key URI and variant.
package app.ads.render;

public final class KmsAeadParameters extends KeyParameters {
    public final String keyUri;
    public final KmsAeadVariant variant;

    public KmsAeadParameters(String keyUri, KmsAeadVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }
}
