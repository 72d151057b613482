/*
 * Lists each role card with its display name, summary text, role number and four drawable
 * resources: small, big, card and title images. The static getters take a numeric role, such as a
 * player's showRole in BaseRoleView, and map 1 through 9 to the matching constant's field. Any
 * other number, including 0, falls back to DEFAULT. DEFAULT has an empty name and summary, the
 * mig_game_cardback drawables for its small and big images, and -1 for card and title. So
 * getCardRoleRid and getTitleRoleRid return -1 for unknown numbers.
 */
package cn.peldarel.werewolf.role;

import cn.peldarel.werewolf.R;

public enum Role {

    /**
     * The resource arguments follow the constructor order: small, big, card, title. DEFAULT has no
     * card or title drawable, so it holds -1 in those two slots.
     */
    DEFAULT("", "", 0, R.drawable.mig_game_cardback, R.drawable.mig_game_cardback_big, -1, -1),
    LR("狼人", "千万不要出局", 1, R.drawable.mig_game_werewolf, R.drawable.mig_game_werewolf_big, R.drawable.lang, R.drawable.img_game_role_wrerwolf),
    PM("村民", "没有特殊功能", 2, R.drawable.mig_game_cunmin, R.drawable.mig_game_cunmin_big, R.drawable.cunmin, R.drawable.img_game_role_villager),
    YYJ("预言家", "可以看见别人的牌", 3, R.drawable.mig_game_yuyanjia, R.drawable.mig_game_yuyanjia_big, R.drawable.yuyanjia, R.drawable.img_game_role_seer),
    QD("强盗", "抢夺别人的一张牌", 4, R.drawable.mig_game_qiangdao, R.drawable.mig_game_qiangdao_big, R.drawable.qiangdao, R.drawable.img_game_role_robber),
    DDG("捣蛋鬼", "交换其他人的牌", 5, R.drawable.mig_game_daodangui, R.drawable.mig_game_daodangui_big, R.drawable.daodangui, R.drawable.img_game_role_troublemaker),
    ZY("狼爪牙", "替狼挡刀", 6, R.drawable.mig_game_langzhuaya, R.drawable.mig_game_langzhuaya_big, R.drawable.zhuaya, R.drawable.img_game_role_langzhuaya),
    YXZ("夜行者", "你可以看见你的同伴", 7, R.drawable.mig_game_yexingzhe, R.drawable.mig_game_yexingzhe_big, R.drawable.yexingzhe, R.drawable.img_game_role_yexingzhe),
    YMZ("夜猫子", "请确认最后的身份牌", 8, R.drawable.mig_game_yemaozi, R.drawable.mig_game_yemaozi_big, R.drawable.yemaozi, R.drawable.img_game_role_yemaozi),
    XJ("鞋匠", "单独死亡获得胜利", 9, R.drawable.mig_game_xiejiang, R.drawable.mig_game_xiejiang_big, R.drawable.xiejiang, R.drawable.img_game_role_xiejiang);


    private String name;
    private String summary;
    /**
     * Matches the case label each static getter uses for this constant. For example, LR has 1 and
     * XJ has 9. getRoleNo is the only read of this field.
     */
    private int roleNo;
    private int smallResId;
    private int bigResId;
    private int cardResId;
    private int titleResId;

    Role(String name, String summary, int roleNo, int smallResId, int bigResId, int cardResId, int titleResId) {
        this.name = name;
        this.summary = summary;
        this.roleNo = roleNo;
        this.smallResId = smallResId;
        this.bigResId = bigResId;
        this.cardResId = cardResId;
        this.titleResId = titleResId;
    }

    /**
     * Example: getSmallRoleRid(3) returns YYJ.smallResId, while getSmallRoleRid(0) or
     * getSmallRoleRid(42) returns DEFAULT.smallResId. BaseRoleView calls it with 0 to show
     * DEFAULT's image.
     */
    public static int getSmallRoleRid(int role) {
        int rid = Role.DEFAULT.smallResId;
        switch (role) {
            case 1:
                rid = Role.LR.smallResId;
                break;
            case 2:
                rid = Role.PM.smallResId;
                break;
            case 3:
                rid = Role.YYJ.smallResId;
                break;
            case 4:
                rid = Role.QD.smallResId;
                break;
            case 5:
                rid = Role.DDG.smallResId;
                break;
            case 6:
                rid = Role.ZY.smallResId;
                break;
            case 7:
                rid = Role.YXZ.smallResId;
                break;
            case 8:
                rid = Role.YMZ.smallResId;
                break;
            case 9:
                rid = Role.XJ.smallResId;
                break;
        }
        return rid;
    }

    /**
     * Uses the same number mapping as getSmallRoleRid but returns the big image. Unknown numbers
     * get DEFAULT's big drawable.
     */
    public static int getBigRoleRid(int role) {
        int rid = Role.DEFAULT.bigResId;
        switch (role) {
            case 1:
                rid = Role.LR.bigResId;
                break;
            case 2:
                rid = Role.PM.bigResId;
                break;
            case 3:
                rid = Role.YYJ.bigResId;
                break;
            case 4:
                rid = Role.QD.bigResId;
                break;
            case 5:
                rid = Role.DDG.bigResId;
                break;
            case 6:
                rid = Role.ZY.bigResId;
                break;
            case 7:
                rid = Role.YXZ.bigResId;
                break;
            case 8:
                rid = Role.YMZ.bigResId;
                break;
            case 9:
                rid = Role.XJ.bigResId;
                break;
        }
        return rid;
    }

    /**
     * Unknown numbers, including 0, return -1 here, because DEFAULT's cardResId is -1.
     */
    public static int getCardRoleRid(int role) {
        int rid = Role.DEFAULT.cardResId;
        switch (role) {
            case 1:
                rid = Role.LR.cardResId;
                break;
            case 2:
                rid = Role.PM.cardResId;
                break;
            case 3:
                rid = Role.YYJ.cardResId;
                break;
            case 4:
                rid = Role.QD.cardResId;
                break;
            case 5:
                rid = Role.DDG.cardResId;
                break;
            case 6:
                rid = Role.ZY.cardResId;
                break;
            case 7:
                rid = Role.YXZ.cardResId;
                break;
            case 8:
                rid = Role.YMZ.cardResId;
                break;
            case 9:
                rid = Role.XJ.cardResId;
                break;
        }
        return rid;
    }

    /**
     * As with getCardRoleRid, any number outside 1 to 9 returns -1 from DEFAULT's titleResId.
     */
    public static int getTitleRoleRid(int role) {
        int rid = Role.DEFAULT.titleResId;
        switch (role) {
            case 1:
                rid = Role.LR.titleResId;
                break;
            case 2:
                rid = Role.PM.titleResId;
                break;
            case 3:
                rid = Role.YYJ.titleResId;
                break;
            case 4:
                rid = Role.QD.titleResId;
                break;
            case 5:
                rid = Role.DDG.titleResId;
                break;
            case 6:
                rid = Role.ZY.titleResId;
                break;
            case 7:
                rid = Role.YXZ.titleResId;
                break;
            case 8:
                rid = Role.YMZ.titleResId;
                break;
            case 9:
                rid = Role.XJ.titleResId;
                break;
        }
        return rid;
    }

    /**
     * Unknown numbers give DEFAULT's empty string. Every constant's name is a non-null literal, so
     * this never returns null.
     */
    public static String getName(int role) {
        String name = Role.DEFAULT.name;
        switch (role) {
            case 1:
                name = Role.LR.name;
                break;
            case 2:
                name = Role.PM.name;
                break;
            case 3:
                name = Role.YYJ.name;
                break;
            case 4:
                name = Role.QD.name;
                break;
            case 5:
                name = Role.DDG.name;
                break;
            case 6:
                name = Role.ZY.name;
                break;
            case 7:
                name = Role.YXZ.name;
                break;
            case 8:
                name = Role.YMZ.name;
                break;
            case 9:
                name = Role.XJ.name;
                break;
        }
        return name;
    }

    /**
     * Returns the constant's summary text. Numbers outside 1 to 9 give DEFAULT's empty summary.
     */
    public static String getSummary(int role) {
        String summary = Role.DEFAULT.summary;
        switch (role) {
            case 1:
                summary = Role.LR.summary;
                break;
            case 2:
                summary = Role.PM.summary;
                break;
            case 3:
                summary = Role.YYJ.summary;
                break;
            case 4:
                summary = Role.QD.summary;
                break;
            case 5:
                summary = Role.DDG.summary;
                break;
            case 6:
                summary = Role.ZY.summary;
                break;
            case 7:
                summary = Role.YXZ.summary;
                break;
            case 8:
                summary = Role.YMZ.summary;
                break;
            case 9:
                summary = Role.XJ.summary;
                break;
        }
        return summary;
    }

    /**
     * This is the instance form of the numbers the static getters switch on. For every constant,
     * including DEFAULT with 0, getSmallRoleRid(r.getRoleNo()) equals r's own small image.
     */
    public int getRoleNo() {
        return roleNo;
    }
}
