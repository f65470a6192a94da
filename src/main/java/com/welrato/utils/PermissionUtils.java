package com.welrato.utils;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static boolean isPermissionGranted(Context context, String permission) {
        // Write-storage goes through the version check; any other permission is granted when the
        // result is 0, PackageManager.PERMISSION_GRANTED.
        return !"android.permission.WRITE_EXTERNAL_STORAGE".equals(permission) ? ContextCompat.checkSelfPermission(context, permission) == 0 : isStoragePermissionGranted(context);
    }

    public static boolean isStoragePermissionGranted(Context context) {
        // From API 29, write-storage is reported as granted without asking the system.
        if (Build.VERSION.SDK_INT >= 29) {
            return true;
        } else {
            return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }
    }
}
