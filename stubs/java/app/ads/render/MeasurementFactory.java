// Ad SDK stand-in (DI node).
package app.ads.render;

public class MeasurementFactory { public MeasurementFactory(Object... a) {} }
