// Stand-in for Tink's AesCtrHmacAeadParameters.Variant.
package app.ads.render;

public enum AeadVariant {
    PREFERRED
}
