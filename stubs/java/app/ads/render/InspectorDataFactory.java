// Ad SDK stand-in (DI node).
package app.ads.render;

public class InspectorDataFactory { public InspectorDataFactory(Object... a) {} }
