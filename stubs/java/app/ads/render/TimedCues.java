// Stand-in for Media3's CuesWithTiming: the cues of one sample with start time and duration (us).
package app.ads.render;

import java.util.List;

public final class TimedCues {
    public final List<Cue> cues;
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(List<Cue> cues, long startTimeUs, long durationUs) {
        // Kept as given; Media3 copies it.
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
