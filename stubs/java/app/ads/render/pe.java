// Ad SDK stand-in (protobuf message).
package app.ads.render;

public class pe {
    public static gd2 d0() { return null; }
    public static Object j0(Object a0, String a1) { return null; }
    public static Object k0(Object a0, boolean a1) { return null; }
    public static Object w0(Object a0) { return null; }
}
