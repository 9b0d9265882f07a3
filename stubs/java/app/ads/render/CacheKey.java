// Ad SDK stand-in (cache key marker).
package app.ads.render;

public interface CacheKey {}
