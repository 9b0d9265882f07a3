// Stand-in for Media3's Consumer<CuesWithTiming>: receives the decoded cues.
package output;

import app.ads.render.TimedCues;

public interface CueSink {
    void accept(TimedCues cues);
}
