// Ad SDK stand-in (video listener impl).
package app.ads.render;

public class z70 implements v70 {
    public void c(String a0, String a1, String a2, String a3, String a4) { }
}
