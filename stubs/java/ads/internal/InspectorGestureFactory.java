// Ad SDK stand-in (DI node).
package ads.internal;

public class InspectorGestureFactory { public InspectorGestureFactory(Object... a) {} }
