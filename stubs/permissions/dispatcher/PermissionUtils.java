// Stand-in for PermissionsDispatcher's PermissionUtils (permissions.dispatcher; the served runtime AAR holds only this
// class and lacks the shrunk names a and c that the code calls for hasSelfPermissions). The annotations stay the
// served permissionsdispatcher-annotation jar.
package permissions.dispatcher;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.PermissionChecker;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** Whether every permission is granted to the app. */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean a(Context context, String... permissions) {
        return hasSelfPermissions(context, permissions);
    }

    public static boolean c(Context context, String... permissions) {
        return hasSelfPermissions(context, permissions);
    }

    /** Whether every result is a grant. */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
