/*
 * Builds the HTTP request for command 1003012, which fetches a profile. It attaches the app's
 * inner version name when one is known, the current account's uId, and a yUId. The yUId falls back
 * to the logged-in account's own yUId when the caller passes none.
 */
package cn.peldarel.baobao.personal.message;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.devlib.app.PackageInfoMananger;
import cn.peldarel.devlib.data.VersionInfo;
import cn.peldarel.adk.core.util.StringHelper;

public class GetProfileRequestMessage extends BBBaseHttpMessage {

    public static final String APP_VERSION = "apiVersion";
    public static final String UID = "uId";
    public static final String YUID = "yUId";

    public GetProfileRequestMessage(String yuid) {
        super(1003012);
        VersionInfo versionInfo = PackageInfoMananger.getInstance().getVersionInfo();
        // When PackageInfoMananger has no version info, the apiVersion param is left out entirely
        // rather than sent empty.
        if (versionInfo != null) {
            addParam(APP_VERSION, versionInfo.getInnerVersionName());
        }
        addParam(UID, AccountManager.getInstance().getUId());
        // When StringHelper.isNotEmpty rejects yuid, the account's own yUId is sent instead, so
        // new GetProfileRequestMessage(null) asks for the current user's own profile.
        addParam(YUID, !StringHelper.isNotEmpty(yuid) ? AccountManager.getInstance()
                .getYUId() : yuid);
        mSocketCmd = 0;

    }

}
