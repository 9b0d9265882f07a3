// Stand-in for Tink's TinkFipsUtil.AlgorithmFipsCompatibility (a type only).
package app.ads.render;

public final class FipsPolicy {
}
