/*
 * Holds a user's online state; isInvisible starts at 0 when the object is created with new.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserOnlineData implements Serializable{
    public int isOnline;//在线状态 0表示不在线 1表示在线 2表示隐身
    public int lastOnlineTime;
    public int isInvisible = 0;
}
