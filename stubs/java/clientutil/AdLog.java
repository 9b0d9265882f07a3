// Ad SDK stand-in (ads logger).
package clientutil;

public class AdLog {
    public static Object logError(String a0, Object a1) { return null; }
    public static Object logNotice(String a0) { return null; }
    public static Object logWarning(String a0, Object a1) { return null; }
}
