/*
 * Inflates the music screen and finds its list and three text buttons once.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import talvedor.audiostatusmaker.audiostorymaker.R;

/**
 * View binding of activity_music: the song list, the two source tabs and the done button.
 */
public final class ActivityMusicBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView txtOnline;
    public final TextView txtDevice;
    public final TextView txtDone;

    private ActivityMusicBinding(LinearLayout rootView) {
        this.rootView = rootView;
        recyclerView = rootView.findViewById(R.id.recyclerView);
        txtOnline = rootView.findViewById(R.id.txtOnline);
        txtDevice = rootView.findViewById(R.id.txtDevice);
        txtDone = rootView.findViewById(R.id.txtDone);
    }

    public static ActivityMusicBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityMusicBinding((LinearLayout) inflater.inflate(R.layout.activity_music, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
