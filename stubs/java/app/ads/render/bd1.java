// Ad SDK stand-in (request holder).
package app.ads.render;

public class bd1 {
    public BPart b;
    public static class BPart { public Object d; }
}
