// Ad SDK stand-in (DI node).
package app.ads.render;

public class NativeFetcher { public NativeFetcher(Object... a) {} }
