/*
 * Holds one user's profile as public sections and turns a few of them into display text. Sections
 * with an initializer start as empty objects, while the rest (userStatistic, userPk, userNoble,
 * userMedal and others) stay null until assigned, so code reading them must check. The three
 * getters only read userBase, userFollow, userZhibo and isSelf; none changes state.
 */
package cn.peldarel.adk.data;

import cn.peldarel.baobao.personal.profile.UserHelper;

import java.io.Serializable;
import java.util.LinkedList;

public class UserProfileData implements Serializable {

    public int iSelected = 0;
    public UserGroupData userGroup = new UserGroupData();
    public Object tag;
    public UserBaseData userBase = new UserBaseData();
    public UserReplyData userReply = new UserReplyData();
    public UserStatistic userStatistic;
    public UserLoveGroup userLoveGroup;
    public UserZhibo userZhibo = new UserZhibo();
    public UserFollow userFollow = new UserFollow();
    public UserDonate userDonate = new UserDonate();
    public UserPartner userPartner = new UserPartner();
    public UserRed userRed = new UserRed();
    public UserPk userPk;
    public UserNoble userNoble;
    public UserFamily userFamily = new UserFamily();
    public LinkedList<TagCategory> userTags;
    public UserGuard userGuard = new UserGuard();
    public UserGuarded userGuarded;
    public UserPrivilege userPrivilege;
    public UserZFm userZFm;
    public UserSettingData userSetting;
    public int isSelf;
    public UserMedal userMedal;
    public UserWerewolf userWerewolf = new UserWerewolf();

    public boolean mInnerIsSelect;

    /**
     * Status 5 and status 2 each have their own label; every other code, unknown ones included,
     * gets the default label.
     */
    public String getHeadCertBtn() {
        String text = "";
        if (userBase.getHeadCertStatus() == 5) {
            text = "更换正脸头像";
        } else if (userBase.getHeadCertStatus() == 2) {
            text = "正在审核中";
        } else {
            text = "我要认证";
        }
        return text;
    }

    /**
     * Status 3 gives the owner's wording when isSelf is 1, else a sentence whose pronoun comes
     * from UserHelper.isMale on the sex field; %2s pads that one-character pronoun to width two
     * with a leading space. Status 1 and all other codes give two-line texts joined by a newline.
     */
    public String getHeadCertDesc() {
        String text = "";
        if (userBase.getHeadCertStatus() == 3) {
            text = isSelf == 1 ? "认证成功，并获得以下特权" : String.format("%2s已通过“真人头像认证”，正在使用认证特权～",
                    UserHelper.INSTANCE.isMale(userBase.getSex()) ? "他" : "她");
        } else if (userBase.getHeadCertStatus() == 1) {
            text = "完成真人头像认证，即可享受多项认证特权！" + "\n" + "必须是本人头像才能通过认证。";
        } else {
            text = "头像不能清晰的识别五官。" + "\n" + "更换正脸头像，即可获得认证特权。";

        }
        return text;
    }

    /**
     * A null userFollow, userZhibo or time config yields an empty string; otherwise hasFollow == 1
     * only picks the closing phrase around the same time string.
     */
    public String getNextTimeStr() {
        if (userFollow == null || userZhibo == null || userZhibo.getLiveTimeConf() == null) {
            return "";
        }
        return (userFollow.getHasFollow() == 1) ? String.format("下次开播：%s，记得来看我哦~",
                userZhibo.getLiveTimeConf().getStrTime()) : String.format("下次开播：%s，可以先关注我哦~",
                userZhibo.getLiveTimeConf().getStrTime());
    }
}
