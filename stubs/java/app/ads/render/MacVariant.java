// Stand-in for Tink's HmacParameters.Variant.
package app.ads.render;

/**
 * Only one constant here; Tink's Variant has TINK, CRUNCHY, LEGACY and NO_PREFIX.
 */
public enum MacVariant {
    PREFERRED
}
