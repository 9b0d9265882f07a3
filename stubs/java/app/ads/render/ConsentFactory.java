// Ad SDK stand-in (DI node).
package app.ads.render;

public class ConsentFactory { public ConsentFactory(Object... a) {} }
