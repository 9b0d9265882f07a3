// Ad SDK stand-in (DI node).
package app.ads.render;

public class MediationSourceFactory { public MediationSourceFactory(Object... a) {} }
