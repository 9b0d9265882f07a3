// Ad SDK stand-in (DI node).
package app.ads.render;

public class AdStateFactory { public AdStateFactory(Object... a) {} }
