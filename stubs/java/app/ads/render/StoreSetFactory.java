// Ad SDK stand-in (store set factory).
package app.ads.render;

public class StoreSetFactory { public StoreSetFactory(Object a0) {} }
