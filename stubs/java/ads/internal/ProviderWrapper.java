// Ad SDK stand-in (DI node).
package ads.internal;

public class ProviderWrapper { public ProviderWrapper(Object... a) {} }
