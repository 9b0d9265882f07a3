// Ad SDK stand-in (base class of RenderComponent).
package app.ads.render;

public abstract class RenderComponentBase {
    public abstract EngineComponent createEngine(AdLoader a0, AdConfiguration a1, AdPlacement a2);
    public abstract LoaderComponent createLoader(AdLoader a0, AdConfiguration a1, AdPosition a2);
    public abstract FrameRenderer getFrameRenderer();
    public abstract RenderingHost getRenderingHost();
}
