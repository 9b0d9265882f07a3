// Ad SDK stand-in (listener call object).
package showing;

public class ShowFailureCall { public ShowFailureCall(Object... a) {} }
