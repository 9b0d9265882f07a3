// Ad SDK stand-in (DI node).
package app.ads.render;

public class StorageSignalSource { public StorageSignalSource(Object... a) {} }
