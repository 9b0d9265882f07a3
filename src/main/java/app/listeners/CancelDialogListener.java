package app.listeners;

import android.content.DialogInterface;

// Dismisses the alert dialog when its cancel option is clicked
public class CancelDialogListener implements DialogInterface.OnClickListener{

    public void onClick(DialogInterface dialogInterface, int which) {
        // Works for any button of any dialog.
        dialogInterface.dismiss();
    }
}
