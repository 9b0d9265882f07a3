// Stand-in for Tink's AesCtrHmacAeadParameters.HashType.
package app.ads.render;

/**
 * One constant here, unlike Tink, whose constants name SHA hashes.
 */
public enum HashType {
    PREFERRED
}
