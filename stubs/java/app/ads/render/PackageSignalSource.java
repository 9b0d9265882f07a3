// Ad SDK stand-in (DI node).
package app.ads.render;

public class PackageSignalSource { public PackageSignalSource(Object... a) {} }
