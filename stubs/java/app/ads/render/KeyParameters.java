// Stand-in for Tink's Parameters.
package app.ads.render;

public abstract class KeyParameters {
}
