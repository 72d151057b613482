package com.cyranor.utilslibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission checks.
 */
public class PermissionUtils {
    /** Whether the app holds the permission. */
    public static boolean permissionChecking(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
