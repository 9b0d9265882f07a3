// Ad SDK stand-in (listener call object).
package closing;

public class CloseCall { public CloseCall(Object... a) {} }
