// Ad SDK stand-in (supplier interface).
package app.ads.render;

public interface ValueSupplier { Object get(); }
