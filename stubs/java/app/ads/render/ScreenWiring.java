// Ad SDK stand-in (DI node).
package app.ads.render;

public class ScreenWiring { public ScreenWiring(Object... a) {} }
