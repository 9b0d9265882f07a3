// Ad SDK stand-in (DI node).
package app.ads.render;

public class GestureHandler { public GestureHandler(Object a0, Object a1, int a2) {} }
