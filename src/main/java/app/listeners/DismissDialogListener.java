package app.listeners;

import android.content.DialogInterface;

// Dismisses the dialog when its button is clicked
public class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Works for any button of any dialog.
        dialogInterface.dismiss();
    }

}
