// Ad SDK stand-in (DI node).
package app.ads.render;

public class RecursiveRenderer { public RecursiveRenderer(Object... a) {} }
