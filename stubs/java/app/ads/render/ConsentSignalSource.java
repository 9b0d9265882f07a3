// Ad SDK stand-in (DI node).
package app.ads.render;

public class ConsentSignalSource { public ConsentSignalSource(Object... a) {} }
