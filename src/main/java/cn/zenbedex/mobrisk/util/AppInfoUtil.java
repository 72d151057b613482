/*
 * Builds a small JSON object of package name, version name and version code; a null context gives
 * "{}", and a failed lookup keeps the fields already put.
 */
package cn.zenbedex.mobrisk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's package name and version, as JSON, for the events reported to the SDK core.
 */
public class AppInfoUtil {
    public static String getAppInfo(Context context) {
        JSONObject json = new JSONObject();
        if (context == null) {
            return json.toString();
        }
        try {
            json.put("packageName", context.getPackageName());
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("versionName", info.versionName);
            // getLongVersionCode needs API 28 or later and joins versionCodeMajor and versionCode
            // into one long.
            json.put("versionCode", info.getLongVersionCode());
        } catch (PackageManager.NameNotFoundException | JSONException ignored) {
        }
        return json.toString();
    }
}
