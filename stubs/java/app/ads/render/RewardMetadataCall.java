// Ad SDK stand-in (listener call object).
package app.ads.render;

public class RewardMetadataCall { public RewardMetadataCall(Object... a) {} }
