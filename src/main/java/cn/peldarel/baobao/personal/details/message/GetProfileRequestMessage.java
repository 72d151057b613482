/*
 * Builds the request for command 1003012 that fetches a profile. It adds the inner app version
 * when version info exists, the signed-in account's uId, and a target yUId.
 */
package cn.peldarel.baobao.personal.details.message;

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
        if (versionInfo != null) {
            addParam(APP_VERSION, versionInfo.getInnerVersionName());
        }
        addParam(UID, AccountManager.getInstance().getUId());
        // An empty argument falls back to the account's own yUId, so the request then targets the
        // current user's profile.
        addParam(YUID, !StringHelper.isNotEmpty(yuid)?AccountManager.getInstance().getYUId():yuid);
        mSocketCmd = 0;
    }
}
