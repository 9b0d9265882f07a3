// Ad SDK stand-in (flag registry constants).
package app.ads.render;

public class so {
    public static ho C4;
    public static ho I4;
    public static ho W1;
    public static lo b9;
    public static ho nb;
}
