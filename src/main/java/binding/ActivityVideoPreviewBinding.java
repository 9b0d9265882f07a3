/*
 * Inflates the video preview screen and finds its player, seek bar, time labels and buttons once,
 * so callers use fields instead of repeated id lookups.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import talvedor.audiostatusmaker.audiostorymaker.R;

/**
 * View binding of R.layout.activity_video_preview.
 */
public final class ActivityVideoPreviewBinding {
    public final View root;
    public final VideoView videoView;
    public final ImageView playButton;
    public final SeekBar seekBar;
    public final TextView currentTimeText;
    public final TextView durationText;
    public final ImageView deleteButton;
    public final ImageView shareButton;

    /**
     * Each lookup searches the whole inflated tree and gives null if the layout has no view with
     * that id.
     */
    private ActivityVideoPreviewBinding(View root) {
        this.root = root;
        videoView = root.findViewById(R.id.videoView);
        playButton = root.findViewById(R.id.playButton);
        seekBar = root.findViewById(R.id.seekBar);
        currentTimeText = root.findViewById(R.id.currentTimeText);
        durationText = root.findViewById(R.id.durationText);
        deleteButton = root.findViewById(R.id.deleteButton);
        shareButton = root.findViewById(R.id.shareButton);
    }

    public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater) {
        // With a null parent the returned root is not attached to anything; the caller must set it
        // as the content view.
        return new ActivityVideoPreviewBinding(inflater.inflate(R.layout.activity_video_preview, null, false));
    }
}
