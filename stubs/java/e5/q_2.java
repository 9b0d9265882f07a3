// Ad SDK stand-in (dynamite remote-creator loader).
package e5;

public class q_2 {
    public static Object a(Object a0, String a1, Object a2) throws e5.p { return null; }
}
