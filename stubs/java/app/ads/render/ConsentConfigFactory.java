// Ad SDK stand-in (DI node).
package app.ads.render;

public class ConsentConfigFactory { public ConsentConfigFactory(Object... a) {} }
