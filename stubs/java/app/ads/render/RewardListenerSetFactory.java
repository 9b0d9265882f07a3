// Ad SDK stand-in (factory).
package app.ads.render;

public class RewardListenerSetFactory implements Factory {
    public Object setProvider;
    public Object get() { return null; }
}
