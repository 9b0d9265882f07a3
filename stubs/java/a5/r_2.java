// Ad SDK stand-in (ads client registry).
package a5;

public class r_2 {
    public CPart c;
    public static a5.r_2 d;
    public static class CPart { public Object a(Object a0) { return null; } }
}
