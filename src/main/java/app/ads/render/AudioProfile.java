/*
 * Immutable description of an audio output: an encoding, the highest channel count it supports
 * and, when known, the set of channel masks. One constructor derives the maximum count from the
 * masks; the other takes the count directly and leaves the masks null. DEFAULT_PROFILE is picked
 * once at class load from the platform SDK level.
 */
package app.ads.render;

import android.media.AudioFormat;
import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public final class AudioProfile {
    public static final AudioProfile DEFAULT_PROFILE;
    public final int format;
    public final int maxChannelCount;
    /**
     * Null when built from a count alone; equals and hashCode both accept null here.
     */
    public final FrozenSet channelMasks;

    public AudioProfile(int format, Set channelMasks) {
        this.format = format;
        FrozenSet frozenSet;
        // Reuse the given set only when it needs no copy
        if (!(channelMasks instanceof FrozenSet) || (channelMasks instanceof SortedSet) || (frozenSet = (FrozenSet) channelMasks).isPartialView()) {
            Object[] masks = channelMasks.toArray();
            frozenSet = FrozenSet.construct(masks.length, masks);
        }
        this.channelMasks = frozenSet;
        // The maximum is the largest bit count of any mask; for example masks 0b11 and 0b111111
        // give 2 and 6, so 6. An empty set leaves it at 0.
        Iterator iterator = this.channelMasks.elementIterator();
        int max = 0;
        while (iterator.hasNext()) {
            max = Math.max(max, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = max;
    }

    @Override
    public final String toString() {
        String masks = String.valueOf(this.channelMasks);
        StringBuilder sb = new StringBuilder("AudioProfile[format=");
        sb.append(this.format);
        sb.append(", maxChannelCount=");
        sb.append(this.maxChannelCount);
        sb.append(", channelMasks=");
        sb.append(masks);
        sb.append("]");
        return sb.toString();
    }

    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        this.channelMasks = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        AudioProfile audioProfile = (AudioProfile) obj;
        // Objects.equals lets two profiles with null masks compare equal.
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    @Override
    public final int hashCode() {
        int masksHash;
        FrozenSet frozenSet = this.channelMasks;
        if (frozenSet == null) {
            masksHash = 0;
        } else {
            masksHash = frozenSet.hashCode();
        }
        // Standard 31-multiplier hash; for example format 2, count 10 and null masks give
        // (2*31+10)*31 = 2232.
        return ((((this.format * 31) + this.maxChannelCount) * 31) + masksHash);
    }

    static {
        AudioProfile audioProfile;
        // From TIRAMISU on, the default lists one mask per channel count; on earlier levels it
        // records only a maximum of 10 channels and no masks.
        if (Platform.sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            FrozenSetBuilder frozenSetBuilder = new FrozenSetBuilder();
            // Counts 1 to 10 inclusive go through Platform.channelMaskForCount; any duplicate
            // masks collapse in the set.
            for (int i = 1; i <= 10; i++) {
                frozenSetBuilder.add(Integer.valueOf(Platform.channelMaskForCount(i)));
            }
            audioProfile = new AudioProfile(AudioFormat.ENCODING_PCM_16BIT, frozenSetBuilder.build());
        } else {
            audioProfile = new AudioProfile(AudioFormat.ENCODING_PCM_16BIT, 10);
        }
        DEFAULT_PROFILE = audioProfile;
    }
}
