/*
 * Lazily builds and caches the app's version data from the package manager and its manifest
 * meta-data, and reads single meta-data entries on demand. getVersionInfo performs the lookup once
 * and every other version getter delegates to it. The meta-data getters query the package manager
 * afresh on each call.
 */
package cn.peldarel.devlib.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.peldarel.base.BaseInterface;
import cn.peldarel.devlib.data.VersionInfo;

public class PackageInfoMananger {

    private static PackageInfoMananger instance;

    private PackageInfoMananger() {
    }

    public static PackageInfoMananger getInstance() {
        if (instance == null) {
            instance = new PackageInfoMananger();
        }

        return instance;
    }

    /**
     * Alias of getInstance; both return the same lazily created object.
     */
    public static PackageInfoMananger sharedInstance() {
        return getInstance();
    }

    private VersionInfo versionInfo;

    public VersionInfo getVersionInfo() {
        if (versionInfo != null) {
            return versionInfo;
        }
        PackageManager localPackageManager = BaseInterface.getApplication().getPackageManager();
        // Assigned before the lookup, so later calls return this object whatever the lookup's
        // outcome, even when this call itself returned null.
        versionInfo = new VersionInfo();

        try {

            PackageInfo info = localPackageManager.getPackageInfo(BaseInterface.getApplication().getPackageName(), 0);
            String packageName = info.packageName;
            ApplicationInfo appInfo = localPackageManager
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            versionInfo.setVersonName(info.versionName);
            versionInfo.setVersonCode(info.versionCode);
            // Without a meta-data bundle, the inner and build versions are not set here.
            if (appInfo.metaData != null) {
                versionInfo.setInnerVersionName(appInfo.metaData.getString("api_version"));
                versionInfo.buildVersion = appInfo.metaData.getString("build_version");
            }

            return versionInfo;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }


    }

    public VersionInfo getAppInfo() {
        return getVersionInfo();
    }

    public VersionInfo getPackageInfo() {
        return getVersionInfo();
    }

    /**
     * The api version from the manifest meta-data "api_version".
     */
    public String getApiVersion() {
        VersionInfo info = getVersionInfo();
        // Null version info maps to an empty string, but the inner version itself may still be
        // null when the meta-data lacks api_version.
        return info == null ? "" : info.getInnerVersionName();
    }

    public String getVersion() {
        return getApiVersion();
    }

    public String getVersionName() {
        VersionInfo info = getVersionInfo();
        return info == null ? "" : info.getVersonName();
    }

    private Bundle getMetaData() {
        try {
            ApplicationInfo appInfo = BaseInterface.getApplication().getPackageManager()
                    .getApplicationInfo(BaseInterface.getApplication().getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A manifest meta-data value as a string; null when it is missing.
     */
    public String getStringMeta(String key) {
        Bundle metaData = getMetaData();
        if (metaData == null || !metaData.containsKey(key)) {
            return null;
        }
        Object value = metaData.get(key);
        // String.valueOf turns a non-string value into text, so an integer 3 becomes "3"; a key
        // mapped to null also gives null.
        return value == null ? null : String.valueOf(value);
    }

    /**
     * A manifest meta-data value as an int; 0 when it is missing.
     */
    public int getIntMeta(String key) {
        Bundle metaData = getMetaData();
        // Bundle.getInt also returns the 0 default when the key maps to a non-int value, such as a
        // string.
        return metaData == null ? 0 : metaData.getInt(key, 0);
    }
}
