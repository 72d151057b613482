package cn.peldarel.adk.base.rule;

import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.devlib.app.PackageInfoMananger;
import cn.peldarel.devlib.data.VersionInfo;

/**
 * Adds the parameters every app request carries: the API version of the app and, when the
 * message has none, the id of the signed-in user.
 */
public class BBCommonHttpRule extends HttpMessageRule {
    private static final String API_VERSION = "apiVersion";
    private static final String UID = "uId";

    public BBCommonHttpRule(int cmd) {
        super(cmd);
    }

    @Override
    public HttpMessage process(HttpMessage message, HttpMessageTask task) {
        VersionInfo info = PackageInfoMananger.getInstance().getVersionInfo();
        if (info != null && info.getInnerVersionName() != null) {
            message.addParam(API_VERSION, info.getInnerVersionName());
        }
        if (!message.getParams().containsKey(UID)) {
            message.addParam(UID, BBAccount.INSTANCE.getActiveUid());
        }
        return message;
    }
}
