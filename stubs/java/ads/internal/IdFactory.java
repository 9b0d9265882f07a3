// Ad SDK stand-in (DI node).
package ads.internal;

public class IdFactory { public IdFactory(Object... a) {} }
