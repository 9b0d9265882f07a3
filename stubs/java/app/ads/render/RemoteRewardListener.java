// Ad SDK stand-in (remote reward listener proxy).
package app.ads.render;

public class RemoteRewardListener extends BaseProxy {}
