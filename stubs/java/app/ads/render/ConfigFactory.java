// Ad SDK stand-in (factory cast target in ComponentFactory).
package app.ads.render;

public class ConfigFactory {
    public Object source;
    public static AdConfig provide(Object a0) { return null; }
}
