// Stand-in for Tink's LegacyKmsAeadParameters.Variant.
package app.ads.render;

public enum KmsAeadVariant {
    TINK,
    NO_PREFIX
}
