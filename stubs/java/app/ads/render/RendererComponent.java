// Ad SDK stand-in (renderer subcomponent built by AppComponent.createRenderer).
package app.ads.render;

public class RendererComponent { public RendererComponent(Object... a) {} }
