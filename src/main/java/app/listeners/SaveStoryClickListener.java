/*
 * Dialog button handler that starts saving the story only when both read and write permissions are
 * granted. It hides the top and bottom bars, shows the progress layout and calls saveStory. If a
 * permission is missing, the dialog is just closed; nothing is saved and no permission is
 * requested here.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import utils.PermissionUtils;

public final class SaveStoryClickListener implements DialogInterface.OnClickListener {
    public final StoryMakerActivity activity;

    public SaveStoryClickListener(StoryMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (PermissionUtils.hasReadPermission(activity) && PermissionUtils.hasWritePermission(activity)) {
            dialog.dismiss();
            // The bars are hidden and the progress layout is shown before saveStory runs, so the
            // user sees progress while the story is written.
            activity.binding.topBar.setVisibility(View.GONE);
            activity.binding.progressLayout.setVisibility(View.VISIBLE);
            activity.binding.bottomLayout.setVisibility(View.GONE);
            activity.saveStory();
        } else {
            dialog.dismiss();
        }
    }
}
