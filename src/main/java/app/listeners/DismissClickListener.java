package app.listeners;

import android.app.Dialog;
import android.view.View;

// Click listener that dismisses the given dialog
public class DismissClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes only the dialog given at construction.
        dialog.dismiss();
    }
}
