package utils;

import android.content.Context;

import java.io.File;

/**
 * The app's working folders under its files directory, made on first use.
 */
public final class AppFolders {

    /** Copies of the bundled songs. */
    public static String songDir(Context context) {
        return folder(context, "AudioPhotoStatusMaker/Songs");
    }

    /** Downloaded GIF effects. */
    public static String effectDir(Context context) {
        return folder(context, "AudioPhotoStatusMaker/Effects");
    }

    /** Unpacked sticker packs. */
    public static String stickerDir(Context context) {
        return folder(context, "AudioPhotoStatusMaker/Stickers");
    }

    private static String folder(Context context, String name) {
        // The folder sits in app-private storage under getFilesDir, so no storage permission is
        // needed.
        File dir = new File(context.getFilesDir(), name);
        // The result is ignored: mkdirs gives false when the folder already exists, and the path
        // is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
