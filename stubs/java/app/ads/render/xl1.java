// Ad SDK stand-in (pipeline stage builder).
package app.ads.render;

public class xl1 {
    public y7.a_2 a() { return null; }
    public xl1 d(Object a0) { return null; }
}
