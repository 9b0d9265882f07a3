// Ad SDK stand-in (DI node).
package app.ads.render;

public class AdapterSignalSource { public AdapterSignalSource(Object... a) {} }
