/*
 * Holds app-wide configuration: refresh intervals, prices, feature flags, several H5 and help
 * URLs, and the nested RedPosList and DialogueList. Each field is independent; nothing here
 * validates the values or links them to one another.
 */
package cn.peldarel.adk.data;

import cn.peldarel.common.data.DialogueList;
import cn.peldarel.common.data.RedPosList;

import java.io.Serializable;

public class WfAppConfig implements Serializable {

    /**
     * No unit is stated for the interval fields; only extraTimeSec is documented as seconds.
     */
    public int gamePTime;//游戏状态刷新间隔

    public int statusPTime;//用户状态刷新间隔，只刷新自己，想知道别人的话，从房间用户列表拿到的用户信息，就应该知道了。

    public int redPTime;//社区红包刷新间隔

    public int chatMsgPTime;//私聊发消息的发送间隔

    public int sDanPrice;//碎蛋券的定价

    public int extraTimeSec;//加时的时间,单位：s

    public int extraTimePrice;//加时的单价

    public int pickRedCostHp;

    public String rankTopUrl;

    public String weekTopUrl;

    public String levelUrl;

    public String medalUrl;

    public String gameLogUrl;

    public String universityText;

    public String inviteH5Url;

    public String h5PayUrl;

    public int bolInviteEnable;//是否开启邀请相关功能

    public int bolSwitchInviteIcon;//是否显示邀请入口

    public String helpUrl;//公用的帮助type代表什么？我瞟了一眼：0新手指引，1Q&A（question）

    public String helpUrl1;//公用的帮助type代表什么？我瞟了一眼：0新手指引，1Q&A（question）

    public String helpUrl2;//公用的帮助type代表什么？我瞟了一眼：0新手指引，1Q&A（question）

    public int debugMode;//等于1是debug模式

    public int bolBindTel;//绑定手机

    public int bolDisFlGift;//是否禁用礼物

    /**
     * Nested lists come from cn.peldarel.common.data and must be Serializable as well.
     */
    public RedPosList redPosList; //red列表

    public int bolUseShareSDKInWeb;

    public int bolMyCash;

    public int bolWithdraw;

    /**
     * Serializing an instance throws NotSerializableException if this field holds an object that
     * is not Serializable.
     */
    public DialogueList dialogueList;

    public String withdrawH5Url;

    public int bolCanExtraTime;//是否可加时

    public int bolUniversity;

}
