// Ad SDK stand-in (module whose component.delegate is a DelegateHolder).
package app.ads.render;

public class DelegateModule implements Factory {
    public ComponentPart component;
    public Object get() { return null; }
    public static class ComponentPart { public DelegateHolder delegate; }
}
