// Ad SDK stand-in (listener call object).
package leaving;

public class LeaveCall { public LeaveCall(Object... a) {} }
