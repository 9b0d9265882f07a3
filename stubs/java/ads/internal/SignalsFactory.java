// Ad SDK stand-in (DI node).
package ads.internal;

public class SignalsFactory { public SignalsFactory(Object... a) {} }
