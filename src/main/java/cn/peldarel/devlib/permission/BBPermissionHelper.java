/*
 * Asks the system for whichever of the given runtime permissions are not yet granted. If none are
 * missing it calls back true at once and returns 0; otherwise it starts one request with code 100,
 * keeps the callback in the public static field for the Activity's result handler, and returns how
 * many permissions were requested.
 */
package cn.peldarel.devlib.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.peldarel.devlib.callback.ICallback;

import java.util.LinkedList;
import java.util.List;

public class BBPermissionHelper {

    /**
     * Every request uses this one code, so the result handler must match 100 to reach the stored
     * callback.
     */
    private static int requestCode = 100;

    /**
     * Only one pending callback is kept; a second request before the first result replaces it.
     */
    public static ICallback<Boolean> callback = null;

    /*
        如果所有权限都已经通过，会直接回调 callback(true)
        否则先请求缺少的权限，并保存 callback
     */
    public static int requestPermissions(Activity activity, String[] permissions, ICallback<Boolean> callback ) {

        List<String> requestPermissions = new LinkedList<>();
        for (String permission : permissions) {

            // 检查是否已获取权限
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {

                //如果没有 则添加到索要权限列表中
                requestPermissions.add(permission);
            }
        }
        // An empty permissions array also ends here and reports true.
        if(requestPermissions.size()==0) {
            if(callback!=null) {
                callback.callback(true);
            }
            return 0;
        }

        ActivityCompat.requestPermissions(activity, requestPermissions.toArray(new String[requestPermissions.size()]), requestCode);
        BBPermissionHelper.callback = callback;
        return requestPermissions.size();
    }
}
