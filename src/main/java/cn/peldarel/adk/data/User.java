/*
 * Serializable user profile built from many sub-objects, such as base info, live, follow, guard
 * and family. Some of these start as empty objects and others stay null until filled. Its methods
 * build display text for the head-photo certification button, the certification description and
 * the next-live notice, and decide whether a guard animation applies. The text choices read the
 * certification status and sex from userBase, together with isSelf, the follow flag and the live
 * time setting.
 */
package cn.peldarel.adk.data;

import android.text.TextUtils;

import cn.peldarel.baobao.personal.profile.UserHelper;

import java.io.Serializable;
import java.util.LinkedList;

public class User implements Serializable {

    /**
     * A value of 1 marks the profile as the viewer's own; getHeadCertDesc reads it.
     */
    public int isSelf;

    // 基础资料
    public UserBase userBase = new UserBase();

    // 统计资料
    public UserStatistic userStatistic;

    // 用户的回复信息
    public UserReplyData userReply = new UserReplyData();

    public UserZhibo userZhibo = new UserZhibo();


    public UserPrivilege userPrivilege;

  

    public UserFollow userFollow = new UserFollow();

    public UserGuarded userGuarded;

    public UserZFm userZFm;
    
    public UserNoble userNoble;

    public UserPk userPk;

    // 表示是否是关注
    public boolean mInnerIsSelect;

    // 用户的XX排行，暂时表示为打赏的排行
    public UserDonate userDonate = new UserDonate();

    public UserMedal userMedal;

    // 公会
    public UserPartner userPartner = new UserPartner();

    // 红娘信息
    public UserRed userRed = new UserRed();

    // 用户公会信息
    public UserFamily userFamily = new UserFamily();

    // 用户守护信息
    public UserGuard userGuard = new UserGuard();

    // 用户礼物墙
    public UserGiftWall userGiftWall;

    // 用户礼物墙登陆级别
    public UserGiftWallLevel userGiftWallLevel;

    // 用户分享内容
    public UserShare share;

    public UserLoveGroup userLoveGroup;

    // 临时保存用户的关注状态
    public Object tag;
    public LinkedList<TagCategory> userTags;
    public UserSettingData userSetting;

    /**
     * Status 5 gives the change-photo text and 2 the under-review text; any other status, 3
     * included, falls back to the certify prompt.
     */
    public String getHeadCertBtn() {
        if (userBase.getHeadCertStatus() == 5) {
            return "更换正脸头像";
        }

        if (userBase.getHeadCertStatus() == 2) {
            return "正在审核中";
        }

        return "我要认证";
    }

    /**
     * Status 3 gives the success text for one's own profile or a he/she message for others, status
     * 1 the how-to text, and any other status the unclear-face text.
     */
    public String getHeadCertDesc() {

        if (userBase.getHeadCertStatus() == 3) {
            if (isSelf == 1) {
                return "认证成功，并获得以下特权";
            }
            // %2s pads the one-character pronoun to width 2, so "他" becomes " 他".
            return String.format("%2s已通过“真人头像认证”，正在使用认证特权～",
                    UserHelper.INSTANCE.isMale(userBase.getSex()) ? "他" : "她");
        }

        if (userBase.getHeadCertStatus() == 1) {
            return "完成真人头像认证，即可享受多项认证特权！\n必须是本人头像才能通过认证。";
        }

        return "头像不能清晰的识别五官。\n更换正脸头像，即可获得认证特权。";
    }

    public String getNextTimeStr() {
        // Gives "" unless the follow info, the live info and its live time setting all exist; the
        // follow flag then picks between the come-watch and follow-first wording.
        if (userFollow != null && userZhibo != null && userZhibo.getLiveTimeConf() != null) {
            if (userFollow.getHasFollow() == 1) {
                return String.format("下次开播：%s，记得来看我哦~", userZhibo.getLiveTimeConf().getStrTime());
            } else {
                return String.format("下次开播：%s，可以先关注我哦~", userZhibo.getLiveTimeConf().getStrTime());
            }
        }
        return "";
    }

    public boolean hasGuardAnim() {
        // True only when the small grade background is non-empty and bolGuard equals 1; both
        // objects are null-checked first.
        return userZhibo != null && (!TextUtils.isEmpty(userZhibo.getGradeBgSmall())) && userGuard != null && userGuard.getBolGuard() == 1;
    }

    // Chat settings: whether starting a chat costs money (payLock).
    public UserChatData userChat = new UserChatData();

    // Group settings: the user's place in a group (a member's gUId).
    public UserGroupData userGroup;

    // Hit-peas game: the player's score and gold text in the game's rank list.
    public UserPea userPea;
}
