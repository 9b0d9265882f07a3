// Ad SDK stand-in (DI node).
package app.ads.render;

public class InspectorSignalSource { public InspectorSignalSource(Object... a) {} }
