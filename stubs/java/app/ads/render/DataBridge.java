// Ad SDK stand-in (DI node).
package app.ads.render;

public class DataBridge { public DataBridge(Object... a) {} }
