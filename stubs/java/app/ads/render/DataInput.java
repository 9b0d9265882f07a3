// Ad SDK stand-in (DI node).
package app.ads.render;

public class DataInput { public DataInput(Object... a) {} }
