/*
 * Static helpers that need no instance: network checks on the active network, a no-internet
 * notice, a blocking progress dialog kept in a static field, the colours parsed from a string
 * array, and a view drawn into a bitmap.
 */
package app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import talvedor.audiostatusmaker.audiostorymaker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialog, network and bitmap helpers: the progress dialog, the network checks, the
 * no-internet notice, the colour swatches and a view drawn to a bitmap.
 */
public final class ProgressDialogHolder {
    /**
     * Set by showProgress to the most recent dialog; because that dialog can't be cancelled by the
     * user, code must dismiss it through this field.
     */
    public static Dialog dialog;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null and so false; isConnected also needs the link to be up.
        return info != null && info.isConnected();
    }

    public static boolean isInternetAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Unlike isNetworkAvailable, this only asks whether a connection is possible, so it can be
        // true before the network is connected.
        return info != null && info.isAvailable();
    }

    public static void showNoInternet(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.no_internet_title)
                .setMessage(R.string.no_internet_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showProgress(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressdialog);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static List<Integer> getColorList(Context context) {
        List<Integer> colors = new ArrayList<>();
        for (String color : context.getResources().getStringArray(R.array.color_list)) {
            // Each entry must be a colour string such as "#FF0000", which becomes 0xFFFF0000;
            // Color.parseColor throws IllegalArgumentException on any other form.
            colors.add(Color.parseColor(color));
        }
        return colors;
    }

    public static Bitmap getBitmapFromView(View view) {
        // The view must already be laid out: a zero width or height makes Bitmap.createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
