/*
 * Constants for group requests: relative paths for info, creation, join, membership, voting,
 * settings, nickname, reporting and city or nearby listings. It also holds two group status
 * values.
 */
package cn.peldarel.baobao.group;

public class GroupConfig {
    public final static String GROUP_INFO = "g/info";
    public final static String GROUP_DEL = "g/del";
    public final static String GROUP_CREATE = "g/create";
    public final static String GROUP_JOIN = "g/apply";
    public final static String GROUP_SHARE = "g/share";
    public final static String GROUP_UPDATE = "g/update";
    public final static String GROUP_NAME_RECOMMOND = "g/recommendname";
    public final static String GROUP_NICKNAME = "g/nickname";
    /**
     * The report path is under s/ rather than g/, unlike every other path here.
     */
    public final static String GROUP_REPORT = "s/report";
    public final static String GROUP_CHECK_APPLY = "g/checkapply";
    public final static String GROUP_CALL_RSP = "g/response";

    public final static String GROUP_MEMBER = "g/userlist";

    public final static String GROUP_ADD_USER = "g/adduser";

    public final static String GROUP_DEL_MEM = "g/deluser";

    public final static String GROUP_VOTE = "g/votedeluser";

    public final static String GROUP_NAME_SETTINGS = "g/settings";

    /**
     * Status 0 is the normal state; 8 in GROUP_STATUS_GAME_OVER is the only other value defined.
     */
    public final static int GROUP_STATUS_NORMAL = 0;

    public final static String GROUP_LIST_CITY = "g/city";

    public final static String GROUP_LIST_NEARBY = "g/nearby";

    public final static int GROUP_STATUS_GAME_OVER = 8;
}
