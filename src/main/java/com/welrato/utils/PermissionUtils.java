/*
 * Reports whether a permission is granted. Write-storage counts as granted from Android Q on and
 * is checked normally on earlier versions.
 */
package com.welrato.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static boolean isPermissionGranted(Context context, String permission) {
        // Write-storage goes through the version check; any other permission is asked of the system.
        return !Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) ? ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED : isStoragePermissionGranted(context);
    }

    public static boolean isStoragePermissionGranted(Context context) {
        // From Q on, true is returned without asking the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        } else {
            // Before Q, a runtime grant of write-storage is required.
            return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
