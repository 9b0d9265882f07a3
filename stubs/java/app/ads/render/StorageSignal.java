// Ad SDK stand-in (DI node).
package app.ads.render;

public class StorageSignal { public StorageSignal(Object... a) {} }
