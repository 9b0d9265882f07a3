// Ad SDK stand-in (DI node).
package app.ads.render;

public class UsageSignal { public UsageSignal(Object... a) {} }
