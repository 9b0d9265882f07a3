// Ad SDK stand-in (DI node).
package app.ads.render;

public class ComponentSetProvider { public ComponentSetProvider(Object... a) {} }
