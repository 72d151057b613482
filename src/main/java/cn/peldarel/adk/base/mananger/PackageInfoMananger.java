package cn.peldarel.adk.base.mananger;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.peldarel.adk.TbadkApplication;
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

    private VersionInfo versionInfo;

    /**
     * The first call builds and caches the result; later calls return the cached object without
     * asking PackageManager again.
     */
    public VersionInfo getVersionInfo() {
        if (versionInfo != null) {
            return versionInfo;
        }
        PackageManager localPackageManager = TbadkApplication.getInst().getPackageManager();
        // The object is cached before the lookup runs, so when the lookup throws, this call
        // returns null but later calls return the empty cached instance.
        versionInfo = new VersionInfo();

        try {

            PackageInfo info = localPackageManager.getPackageInfo(TbadkApplication.getInst().getPackageName(), 0);
            String packageName = info.packageName;
            ApplicationInfo appInfo = localPackageManager
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            versionInfo.setVersonName(info.versionName);
            versionInfo.setVersonCode(info.versionCode);
            // Both keys are read from the manifest meta-data bundle; a key that is missing yields
            // null.
            versionInfo.setInnerVersionName(appInfo.metaData.getString("api_version"));
            versionInfo.buildVersion = appInfo.metaData.getString("build_version");

            return versionInfo;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }


    }
}
