/*
 * Reports whether the storage read or write permission is currently granted to the app. Each check
 * compares ContextCompat's answer with PERMISSION_GRANTED and requests nothing.
 */
package utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Storage permission checks.
 */
public final class PermissionUtils {

    public static boolean hasReadPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasWritePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
