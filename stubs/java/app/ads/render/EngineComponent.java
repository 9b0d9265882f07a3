// Ad SDK stand-in (engine component: base of ServiceGraph and RenderComponent's child).
package app.ads.render;

public class EngineComponent {
    public EngineComponent() {}
    public EngineComponent(ApplicationComponent a0, app.ads.render.RenderComponent a1, AdLoader a2, AdConfiguration a3, AdPlacement a4) {}
    public RenderEngine createEngine() { return null; }
    public SchedulerSet getScheduler() { return null; }
}
