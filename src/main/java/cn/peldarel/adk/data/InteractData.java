/*
 * Serializable interaction record: a type code, the users involved, a display count and time,
 * floor and id numbers, and a reminder text with its count.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class InteractData implements Serializable {
    /**
     * Type codes; a type that was never set reads as 0, which is TYPE_NORMAL.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_BAO = 1;
    public static final int TYPE_VOTE = 3;
    public static final int TYPE_SHARE = 3;
    public static final int TYPE_USER_BAO = 4;
    public static final int TYPE_USER_AT = 13;

    public int type;
    public LinkedList<User> userList;
    public int showNum;
    public int timeInt;//显示时间，单位秒
    public long aFloor;
    public long aId;
    public String remindMsg;//提示消息
    public String key;//界面相关key变量
    public int remindNum;//没有跟上热帖的数量
}
