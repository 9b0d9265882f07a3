// Ad SDK stand-in (DI node).
package ads.internal;

public class RequestSignalFactory { public RequestSignalFactory(Object... a) {} }
