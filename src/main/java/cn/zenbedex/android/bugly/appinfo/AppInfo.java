/*
 * Holds the app's identity values in static fields that init sets and the getters read. Until init
 * runs, each field is the empty string. The package check compares the stored appId with the
 * package name taken from the context, and getPackageStatus turns that test into a numeric code.
 */
package cn.zenbedex.android.bugly.appinfo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;

/**
 * @description: 应用属性收集
 */
public class AppInfo {

    private static String secret = "";
    private static String packageName = "";
    private static String appId = "";
    private static String channel = "";

    /**
     * Init.
     * @param context
     * @param appId
     * @param channel
     * @param secret
     */
    public static void init(Context context, String appId, String channel, String secret) {
        AppInfo.channel = channel;
        AppInfo.appId = appId;
        AppInfo.packageName = context.getPackageName();
        AppInfo.secret = secret;

    }

    /**
     * 检验包名
     * @return 包名称检验结果值
     */
    public static int getPackageStatus() {
        // Returns 1 when appId equals the package name and 2 otherwise, which includes the case
        // where init was never called.
        if (AppInfo.isPackageMatched()) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * 包名匹配
     */
    public static boolean isPackageMatched() {
        // A null or empty appId never matches, so an uninitialised store reports no match.
        return !TextUtils.isEmpty(AppInfo.appId) && AppInfo.appId.equals(AppInfo.packageName);
    }

    /**
     * Gets supported abis.
     * @return the supported abis
     */
    public static String getSupportedAbis() {

        // Formats the device ABI list as bracketed, comma-separated text, for example "[arm64-v8a,
        // armeabi-v7a]".
        return Arrays.toString(Build.SUPPORTED_ABIS);
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getSecret() {
        return secret;
    }
}
