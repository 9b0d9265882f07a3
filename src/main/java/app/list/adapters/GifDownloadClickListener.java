/*
 * Handles a tap on a GIF effect tile. It first stores the URL's '/' segments on the
 * StoryMakerActivity. When both network checks pass, it previews the GIF in the effect image view
 * and points gifOverlayFile at the matching name in the effect directory. If that file does not
 * exist yet, a dialog that cannot be dismissed without a choice offers Download or Cancel. Those
 * buttons are handled by app.listeners.GifDownloadClickListener and ClearEffectClickListener.
 * Without a connection only the no-internet message appears.
 */
package app.list.adapters;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import utils.AppFolders;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import app.listeners.ClearEffectClickListener;
import app.utils.ProgressDialogHolder;

import java.io.File;

public final class GifDownloadClickListener implements View.OnClickListener {

    public final GifAdapter adapter;
    /**
     * Index into adapter.gifs fixed when GifAdapter bound the row.
     */
    public final int position;

    public GifDownloadClickListener(GifAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GifAdapter.GifAdapterListener listener = adapter.listener;
        String background = adapter.gifs.get(position).getBackground();
        StoryMakerActivity activity = (StoryMakerActivity) listener;
        // Stored before the network check, so it changes even when the tap ends at the no-internet
        // message.
        activity.effectPathParts = background.split("/");
        // With && the internet check runs only after the network check succeeds.
        if (ProgressDialogHolder.isNetworkAvailable(activity) && ProgressDialogHolder.isInternetAvailable(activity)) {
            // load the effect as an animated GIF into the preview
            Glide.with(activity).asGif().load(background)
                    .into(activity.binding.effectImage);
            String[] parts = activity.effectPathParts;
            // Built from the same last segment GifAdapter checks, so the file test below matches
            // the tile's badge.
            activity.gifOverlayFile = new File(AppFolders.effectDir(activity) + File.separator + parts[parts.length - 1]);
            if (!activity.gifOverlayFile.exists()) {
                AlertDialog dialog = new AlertDialog.Builder(activity).create();
                dialog.setMessage("Do you want to download this effect?");
                // With setCancelable(false), back or an outside tap cannot close the dialog; one
                // of the two buttons must be chosen.
                dialog.setCancelable(false);
                // Fully qualified because this class has the same simple name as that download
                // handler.
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Download", new app.listeners.GifDownloadClickListener(activity));
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new ClearEffectClickListener(activity));
                // show() must come first: AlertDialog creates its content views then, so the
                // message view can only be found afterwards.
                dialog.show();
                ((TextView) dialog.findViewById(android.R.id.message)).setTextSize(20.0F);
            }
        } else {
            ProgressDialogHolder.showNoInternet(activity);
        }
    }
}
