// Ad SDK stand-in (DI node).
package app.ads.render;

public class ValueFactory { public ValueFactory(Object... a) {} }
