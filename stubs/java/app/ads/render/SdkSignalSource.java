// Ad SDK stand-in (DI node).
package app.ads.render;

public class SdkSignalSource { public SdkSignalSource(Object... a) {} }
