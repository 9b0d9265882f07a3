// Ad SDK stand-in (DI node).
package app.ads.render;

public class CoreHandler { public CoreHandler(Object... a) {} }
