// Ad SDK stand-in (host module).
package app.ads.render;

public class HostModule {
    public HostModule(Object a0) {}
    public static HostDescriptor describe(Object a0) { return null; }
}
