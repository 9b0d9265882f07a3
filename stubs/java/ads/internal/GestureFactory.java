// Ad SDK stand-in (DI node).
package ads.internal;

public class GestureFactory { public GestureFactory(Object... a) {} }
