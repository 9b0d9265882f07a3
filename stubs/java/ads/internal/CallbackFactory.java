// Ad SDK stand-in (DI node).
package ads.internal;

public class CallbackFactory { public CallbackFactory(Object... a) {} }
