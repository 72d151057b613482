/*
 * Decides whether to prompt the user about an app update, combining the static compareVersion with
 * the singleton's shouldShowUpdate. SysInitData supplies the newest version name and two update
 * flags, and PackageInfoMananger supplies the installed version. The time of the last prompt is
 * kept in shared preferences under "update_show_time", so automatic prompts come at most once per
 * 24 hours.
 */
package cn.peldarel.baobao.update;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.SysInitData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.devlib.app.PackageInfoMananger;
import cn.peldarel.devlib.data.VersionInfo;

public class UpdateMananger {

    private static UpdateMananger instance;

    /**
     * Splits both names on dots and compares them part by part as integers, returning true only
     * when n is newer than v; a missing part counts as 0. For example, "1.2" against "1.10" gives
     * true because 10 > 2, and "1.2" against "1.2.0" gives false. A non-numeric part or a null
     * name throws inside the try and yields false.
     */
    public static boolean compareVersion(String v, String n) {
        try {
            String currencyversions[] = v.split("\\.");
            String latestversions[] = n.split("\\.");

            int count = Math.max(currencyversions.length, latestversions.length);
            for (int i = 0; i < count; i++) {
                int vn = i >= latestversions.length ? 0 : Integer.parseInt(latestversions[i]);
                int vc = i >= currencyversions.length ? 0 : Integer.parseInt(currencyversions[i]);
                if (vn > vc) {
                    return true;
                } else if (vn < vc) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static UpdateMananger getInstance() {
        if (instance == null) {
            instance = new UpdateMananger();
        }
        return instance;
    }

    private UpdateMananger() {

    }

    public boolean shouldShowUpdate(boolean clickManual, SysInitData m) {
        if (m == null) {
            return false;
        }

        long time = SharedPreferenceHelper.getLong3("update_show_time");

        VersionInfo info = PackageInfoMananger.getInstance().getVersionInfo();
        if (info == null) {
            return false;
        }

        // An unknown installed version or a server version that is not newer ends the check before
        // any flag is read.
        if (!compareVersion(info.getVersonName(), m.getNewVersion())) {
            return false;
        }

        // A manual check needs only hasUpdate == 1. An automatic check needs showUpdate == 1 and
        // more than 86,400,000 ms (24 h) since the stored time. Nothing is shown or stored while
        // BdUtilHelper.isGooglePlay() is true. A shown prompt on either path stores the current
        // time, so a manual prompt also postpones the next automatic one.
        if ((clickManual && m.getHasUpdate() == 1)
                || (System.currentTimeMillis() - time > 1000 * 60 * 60 * 24 && m.getShowUpdate() == 1 && !clickManual)) {
            if (!BdUtilHelper.isGooglePlay()) {
                SharedPreferenceHelper.putLong("update_show_time", System.currentTimeMillis());
                return true;
            }
        }
        return false;

    }
}
