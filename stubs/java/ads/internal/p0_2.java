// Ad SDK stand-in (signal cache keyed by 3p-cookie flag).
package ads.internal;

public class p0_2 {
    public java.util.HashMap a;
    public java.util.HashMap b;
    public Object d(Object a0, Object a1, boolean a2) { return null; }
}
