// Ad SDK stand-in (map key enum).
package app.ads.render;

public class ComponentType {
    public static String RENDERER;
    public static String SIGNALS;
}
