// Ad SDK stand-in (ad response).
package app.ads.render;

public class o30 {
    public long j;
    public long k;
}
