/*
 * Holds app-wide values in mutable static fields. loadAppName replaces the default name with a
 * string resource, and isSdkApp checks for an sdk prefix, so the default app_bb gives false.
 */
package cn.peldarel.baobao.sdk;

import android.content.Context;

import cn.peldarel.adk.R;

public class BaobaoAppConfig {

    public static String appName = "app_bb";
    public static String packageName = "cn.peldarel.baobao";

    public static String secretKey;

    public static int appId;

    public static int appCode;

    public static String baseUrl;

    public static void loadAppName(Context context){
        appName = context.getString(R.string.api_app_name);
    }

    public static boolean isSdkApp(){
        return appName != null && appName.startsWith("sdk");
    }
}
