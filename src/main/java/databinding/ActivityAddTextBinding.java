/*
 * Inflates the text editor screen and finds its preview, its six slider controls, its three lists
 * and its back and done buttons in one pass, exposing them as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import talvedor.audiostatusmaker.audiostorymaker.R;

/**
 * View binding of activity_add_text.
 */
public final class ActivityAddTextBinding {
    public final LinearLayout root;
    /**
     * Typed as View, so these only take listeners unless cast.
     */
    public final View imgBack;
    public final View imgDone;
    public final TextView textPreview;
    public final SeekBar sbSize;
    public final SeekBar sbAlpha;
    public final SeekBar sbSpacing;
    public final SeekBar sbShadowRadius;
    public final SeekBar sbShadowX;
    public final SeekBar sbShadowY;
    public final RecyclerView rvTextColor;
    public final RecyclerView rvShadowColor;
    public final RecyclerView rvFont;

    /**
     * Public, so an already inflated root can be bound as well; every id is looked up under that
     * root and is null when absent.
     */
    public ActivityAddTextBinding(LinearLayout root) {
        this.root = root;
        imgBack = root.findViewById(R.id.imgBack);
        imgDone = root.findViewById(R.id.imgDone);
        textPreview = root.findViewById(R.id.textPreview);
        sbSize = root.findViewById(R.id.sbSize);
        sbAlpha = root.findViewById(R.id.sbAlpha);
        sbSpacing = root.findViewById(R.id.sbSpacing);
        sbShadowRadius = root.findViewById(R.id.sbShadowRadius);
        sbShadowX = root.findViewById(R.id.sbShadowX);
        sbShadowY = root.findViewById(R.id.sbShadowY);
        rvTextColor = root.findViewById(R.id.rvTextColor);
        rvShadowColor = root.findViewById(R.id.rvShadowColor);
        rvFont = root.findViewById(R.id.rvFont);
    }

    public static ActivityAddTextBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityAddTextBinding((LinearLayout) inflater.inflate(R.layout.activity_add_text, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
