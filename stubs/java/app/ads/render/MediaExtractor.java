// Stand-in for Media3's Extractor (a type only).
package app.ads.render;

public interface MediaExtractor {
}
