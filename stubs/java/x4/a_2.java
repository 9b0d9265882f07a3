// Ad SDK stand-in (AdvertisingIdClient).
package x4;

public class a_2 {
    /**
     * Always null; the real AdvertisingIdClient returns info or throws.
     */
    public static x4.a_2.a_3 a(Object a0) { return null; }
    public static class a_3 {
        public String a;
        public boolean b;
    }
}
