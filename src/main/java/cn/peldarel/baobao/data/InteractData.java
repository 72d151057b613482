/*
 * Interaction summary: a list of user profiles, two counts, a key, an int time, two ids, a message
 * and a type drawn from the constants below.
 */
package cn.peldarel.baobao.data;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;
import java.util.LinkedList;

public class InteractData implements Serializable {

    private static final long serialVersionUID = 2762153987124404381L;
    /**
     * Values that the type field takes.
     */
    public static final int TYPE_BAO = 1;
    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_VOTE = 3;
    public static final int TYPE_USER_BAO = 4;
    public LinkedList<UserProfileData> userList;

    public int showNum;

    public int remindNum;

    public String key;

    public int timeInt;

    public long aId;

    public long aFloor;

    /**
     * type:1-爆你，多人后-大家爆你，2-直接显示打赏列表，3-整形显示为多少人投给你
     */
    public int type;

    public String remindMsg;
}
