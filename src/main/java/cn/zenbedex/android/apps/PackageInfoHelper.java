package cn.zenbedex.android.apps;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Looks up installed packages.
 */
public class PackageInfoHelper {
    /** The package's info, or null when it is not installed. */
    public static PackageInfo getPackageInfo(PackageManager manager, String packageName) {
        if (manager == null || packageName == null || packageName.isEmpty()) {
            return null;
        }
        try {
            return manager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
