// Ad SDK stand-in (DI node).
package app.ads.render;

public class MediationAdapterFactory { public MediationAdapterFactory(Object... a) {} }
