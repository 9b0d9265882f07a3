// Ad SDK stand-in (DI node).
package app.ads.render;

public class PushFactory { public PushFactory(Object... a) {} }
