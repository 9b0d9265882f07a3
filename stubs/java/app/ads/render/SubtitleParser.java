// Stand-in for Media3's SubtitleParser: decodes one sample into cues.
package app.ads.render;

import output.CueSink;

public interface SubtitleParser {
    void decode(byte[] data, int offset, int length, CueSink output);
}
