// Stand-in for the Ads SDK handle type LegacyKeyAdapter's default release casts to.
package app.ads.render;

public interface AdHandle {
}
