// Ad SDK stand-in (DI node).
package app.ads.render;

public class StorageStateSignalSource { public StorageStateSignalSource(Object... a) {} }
