// Ad SDK stand-in (DI node).
package app.ads.render;

public class SensorSetFactory { public SensorSetFactory(Object... a) {} }
