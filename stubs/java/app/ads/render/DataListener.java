// Ad SDK stand-in (DI node).
package app.ads.render;

public class DataListener { public DataListener(Object... a) {} }
