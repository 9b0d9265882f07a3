// Ad SDK stand-in (DI node).
package app.ads.render;

public class InspectorFactory { public InspectorFactory(Object... a) {} }
