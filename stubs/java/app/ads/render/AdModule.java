// Ad SDK stand-in (ad module of ScopedGraph).
package app.ads.render;

public class AdModule {
    public Object callbackSources;
    public Object extraListeners;
    public SchedulerBridge schedulerBridge;
}
