// Ad SDK stand-in (DI node).
package app.ads.render;

public class InspectorController { public InspectorController(Object... a) {} }
