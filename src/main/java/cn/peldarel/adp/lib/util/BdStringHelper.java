package cn.peldarel.adp.lib.util;

/**
 * Time texts of the message list.
 */
public class BdStringHelper {

    /**
     * The time of a message as shown in the list, relative to the current time cur.
     */
    public static String getMicroMsgTime(long time, long cur) {
        return StringHelper.formatChatTime(time, cur);
    }
}
