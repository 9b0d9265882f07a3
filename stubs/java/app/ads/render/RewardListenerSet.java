// Ad SDK stand-in (reward listener set built from a Set).
package app.ads.render;

public class RewardListenerSet { public RewardListenerSet(Object a0) {} }
