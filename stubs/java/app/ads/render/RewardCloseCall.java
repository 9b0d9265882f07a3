// Ad SDK stand-in (listener call object).
package app.ads.render;

public class RewardCloseCall { public RewardCloseCall(Object... a) {} }
