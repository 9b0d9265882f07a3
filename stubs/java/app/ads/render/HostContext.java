// Ad SDK stand-in (host context).
package app.ads.render;

public class HostContext {
    public Object userAgent;
    public RegionBounds regionBounds() { return null; }
}
