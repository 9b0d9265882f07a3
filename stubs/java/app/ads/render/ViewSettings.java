// Ad SDK stand-in (DI node).
package app.ads.render;

public class ViewSettings { public ViewSettings(Object... a) {} }
