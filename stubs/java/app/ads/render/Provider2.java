// Ad SDK stand-in (base provider type with get).
package app.ads.render;

public interface Provider2 { Object get(); }
