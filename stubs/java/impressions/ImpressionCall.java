// Ad SDK stand-in (listener call object).
package impressions;

public class ImpressionCall { public ImpressionCall(Object... a) {} }
