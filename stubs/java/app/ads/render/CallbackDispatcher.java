// Stand-in for an Ads SDK functional interface merged into LegacyKeyAdapter (a type only).
package app.ads.render;

public interface CallbackDispatcher {
}
