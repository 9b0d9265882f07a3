// Ad SDK stand-in (DI node).
package app.ads.render;

public class ViewBinding { public ViewBinding(Object... a) {} }
