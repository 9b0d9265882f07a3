// Ad SDK stand-in (R8-merged Runnable).
package v5;

public class g0_2 implements Runnable {
    public g0_2(Object a0, int a1, Object a2) {}
    public void run() { }
}
