// Ad SDK stand-in (listener call object).
package loading;

public class LoadCall { public LoadCall(Object... a) {} }
