// Ad SDK stand-in (listener call object).
package app.ads.render;

public class VideoEndCall { public VideoEndCall(Object... a) {} }
