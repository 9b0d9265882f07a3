// Ad SDK stand-in (DI node).
package app.ads.render;

public class RecordFactory { public RecordFactory(Object... a) {} }
