// Ad SDK stand-in (DI node).
package app.ads.render;

public class InspectorMaps { public InspectorMaps(Object... a) {} }
