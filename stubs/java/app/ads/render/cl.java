// Ad SDK stand-in (clearcut logger holder).
package app.ads.render;

public class cl {
    public mi a;
    public boolean b;
}
