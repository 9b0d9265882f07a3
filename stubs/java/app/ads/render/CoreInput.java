// Ad SDK stand-in (DI node).
package app.ads.render;

public class CoreInput { public CoreInput(Object... a) {} }
