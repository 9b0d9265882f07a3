// Ad SDK stand-in (ping queue).
package app.ads.render;

public class PingQueue { public Object submit(Object a0) { return null; } }
