// Ad SDK stand-in (DI node).
package app.ads.render;

public class DataGate { public DataGate(Object... a) {} }
