// Ad SDK stand-in (buffered ping).
package app.ads.render;

public class PingEvent { public PingEvent(long a0, String a1, String a2, int a3) {} }
