// Ad SDK stand-in (DI node).
package app.ads.render;

public class MeasureHelper { public MeasureHelper(Object... a) {} }
