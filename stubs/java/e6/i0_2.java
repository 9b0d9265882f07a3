// Ad SDK stand-in (ads internal).
package e6;

public class i0_2 {
    public BPart b;
    public static class BPart { public void s0(Object a0) { } }
}
