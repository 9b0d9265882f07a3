// Ad SDK stand-in (DI node).
package ads.internal;

public class StateFactory { public StateFactory(Object... a) {} }
