// Ad SDK stand-in (listener interface).
package app.ads.render;

public interface RewardListener { void onRewarded(RewardItem a0, String a1, String a2); }
