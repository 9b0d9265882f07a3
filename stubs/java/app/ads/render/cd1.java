// Ad SDK stand-in (requester-type result).
package app.ads.render;

public class cd1 { public cd1(boolean a0) {} }
