// Ad SDK stand-in (listener call object).
package opening;

public class OpenCall { public OpenCall(Object... a) {} }
