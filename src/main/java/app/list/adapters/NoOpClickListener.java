/*
 * Click listener whose onClick does nothing when the view is clicked.
 */
package app.list.adapters;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
