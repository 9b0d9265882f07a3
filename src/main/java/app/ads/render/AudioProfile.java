package app.ads.render;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public final class AudioProfile {
    public static final AudioProfile DEFAULT_PROFILE;
    public final int format;
    public final int maxChannelCount;
    public final FrozenSet channelMasks;

    /**
     * Derives maxChannelCount as the largest number of set bits in any channel mask.
     */
    public AudioProfile(int i, Set set) {
        this.format = i;
        FrozenSet frozenSet;
        // Reuse the given set only when it needs no copy
        if (!(set instanceof FrozenSet) || (set instanceof SortedSet) || (frozenSet = (FrozenSet) set).isPartialView()) {
            Object[] toArray = set.toArray();
            frozenSet = FrozenSet.construct(toArray.length, toArray);
        }
        this.channelMasks = frozenSet;
        Iterator iterator = this.channelMasks.elementIterator();
        int max = 0;
        while (iterator.hasNext()) {
            // For example mask 0b1011 has 3 bits, so it counts as 3 channels.
            max = Math.max(max, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = max;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.channelMasks);
        StringBuilder c = new StringBuilder("AudioProfile[format=");
        c.append(this.format);
        c.append(", maxChannelCount=");
        c.append(this.maxChannelCount);
        c.append(", channelMasks=");
        c.append(valueOf);
        c.append("]");
        return c.toString();
    }

    /**
     * Fixed-count form; channelMasks stays null, which equals and hashCode allow.
     */
    public AudioProfile(int i, int i2) {
        this.format = i;
        this.maxChannelCount = i2;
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
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    @Override
    public final int hashCode() {
        int i;
        FrozenSet frozenSet = this.channelMasks;
        if (frozenSet == null) {
            i = 0;
        } else {
            i = frozenSet.hashCode();
        }
        return ((((this.format * 31) + this.maxChannelCount) * 31) + i);
    }

    static {
        AudioProfile audioProfile;
        // From SDK 33 the default lists masks for 1 to 10 channels; older SDKs store only the
        // count 10.
        if (Platform.sdkInt >= 33) {
            FrozenSetBuilder frozenSetBuilder = new FrozenSetBuilder();
            for (int i = 1; i <= 10; i++) {
                frozenSetBuilder.add(Integer.valueOf(Platform.channelMaskForCount(i)));
            }
            audioProfile = new AudioProfile(2, frozenSetBuilder.build());
        } else {
            audioProfile = new AudioProfile(2, 10);
        }
        DEFAULT_PROFILE = audioProfile;
    }
}
