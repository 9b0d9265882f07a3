// Ad SDK stand-in (listener call object).
package clientutil;

public class FailureCall { public FailureCall(Object... a) {} }
