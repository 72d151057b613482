/*
 * Pairs a long cId with an int isFriend flag.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserFriendData implements Serializable{
    public long cId;
    public int isFriend;
}
