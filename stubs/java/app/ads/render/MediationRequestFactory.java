// Ad SDK stand-in (DI node).
package app.ads.render;

public class MediationRequestFactory { public MediationRequestFactory(Object... a) {} }
