// Ad SDK stand-in (factory).
package app.ads.render;

public class AdEventListenerSetFactory implements Factory {
    public AdEventListenerSet get() { return null; }
}
