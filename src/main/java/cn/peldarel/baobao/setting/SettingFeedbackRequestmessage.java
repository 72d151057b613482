/*
 * Builds the feedback request for command 1006001, the id the feedback screen listens on.
 * setFeedBackParam adds the feedback and the nickname only when each is non-null and non-empty. It
 * adds the app's version name whenever version info is available.
 */
package cn.peldarel.baobao.setting;

import cn.peldarel.devlib.app.PackageInfoMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.devlib.data.VersionInfo;

public class SettingFeedbackRequestmessage extends BBBaseHttpMessage {

    public static final String NICKNAME = "nicName";
    public static final String FEEDBACK = "feedback";
    public static final String VERSION = "version";
    public SettingFeedbackRequestmessage() {
        super(1006001);
    }

    public void setFeedBackParam(String feedback, String nickName){
        if (feedback != null && feedback.length() > 0) {
            addParam(FEEDBACK, feedback);
        }

        if (nickName != null && nickName.length() > 0) {
            addParam(NICKNAME, nickName);
        }

        VersionInfo versionInfo = PackageInfoMananger.getInstance().getVersionInfo();
        if (versionInfo != null) {
            addParam(VERSION, versionInfo.getVersonName());
        }
    }
}
