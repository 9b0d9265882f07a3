// Ad SDK stand-in (dagger DelegateFactory).
package app.ads.render;

public class DeferredProvider { public Object delegate; }
