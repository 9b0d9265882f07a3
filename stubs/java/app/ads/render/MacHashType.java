// Stand-in for Tink's HmacParameters.HashType.
package app.ads.render;

/**
 * Only one constant here; Tink's HashType offers SHA1, SHA224, SHA256, SHA384 and SHA512.
 */
public enum MacHashType {
    PREFERRED
}
