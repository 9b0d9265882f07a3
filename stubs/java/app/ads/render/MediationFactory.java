// Ad SDK stand-in (DI node).
package app.ads.render;

public class MediationFactory { public MediationFactory(Object... a) {} }
