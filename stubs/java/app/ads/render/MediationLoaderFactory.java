// Ad SDK stand-in (DI node).
package app.ads.render;

public class MediationLoaderFactory { public MediationLoaderFactory(Object... a) {} }
