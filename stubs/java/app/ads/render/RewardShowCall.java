// Ad SDK stand-in (listener call object).
package app.ads.render;

public class RewardShowCall { public RewardShowCall(Object... a) {} }
