// Ad SDK stand-in (native-ad/click-signal helper).
package ads.internal;

public class q_2 {
    public Object K;
    public Object L;
    public static java.util.ArrayList S;
    public Object n;
    public OPart o;
    public Object r;
    public Object A4(String a0) { return null; }
    public static boolean F4(android.net.Uri a0, Object a1, Object a2) { return false; }
    public static android.net.Uri G4(Object a0, String a1, String a2) { return null; }
    public Object z4(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    public static class OPart { public app.ads.render.of b; }
}
