// Ad SDK stand-in (DI node).
package app.ads.render;

public class MediaBinding { public MediaBinding(Object... a) {} }
