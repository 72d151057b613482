/*
 * Constants for the update feature: a message id, the download file name, a data key, a
 * notification id and the reminder interval.
 */
package cn.peldarel.baobao.update;

public class UpdateConfig {

    public static final int NET_MSG_GETLENTH = 900002;
    public static final String FILE_NAME = "baobao.apk";
    public static final String TAG_DATA = "data";
    public static final int NOTIFY_DOWNLOADING_ID = 10;

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds, one day.
     */
    public static final long UPDATE_NOTIFY_INTERVAL = 24 * 60 * 60 * 1000;

}
