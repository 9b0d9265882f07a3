package overlay;

import android.content.Context;
import android.view.View;

/**
 * The transparent layer kept above the collage, the same size as it.
 */
public final class OverlayView extends View {
    /**
     * Overrides no drawing, so only a background set on it shows.
     */
    public OverlayView(Context context) {
        super(context);
    }
}
