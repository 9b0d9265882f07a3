// Ad SDK stand-in (DI node).
package app.ads.render;

public class LayoutHelper { public LayoutHelper(Object... a) {} }
