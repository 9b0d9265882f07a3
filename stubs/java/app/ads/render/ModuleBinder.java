// Ad SDK stand-in (DI node).
package app.ads.render;

public class ModuleBinder { public ModuleBinder(Object... a) {} }
