/*
 * Shared string keys ("type", "data", "data2") and integer start codes; the codes are not
 * consecutive (0, 1, 2, 4, 13, 14, 16), so compare against the named constants rather than by
 * range.
 */
package cn.peldarel.baobao.chat.msg;

public class MsgConfig {

    public static final String MSG_START_PARAM_TYPE = "type";

    public static final String MSG_START_PARAM_DATA = "data";

    public static final String MSG_START_PARAM_DATA_2 = "data2";

    public static final int MSG_START_NORMAL = 0;

    public static final int MSG_START_WHISPER = 1;

    public static final int MSG_START_REPLY = 2;

    public static final int MSG_START_OFFICIAL = 4;

    public static final int MSG_START_CATCH = 13;

    public static final int MSG_START_SEARCH = 14;

    public static final int MSG_START_GROUP = 16;
}
