/*
 * Serializable holder for the single payLock int flag.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserChatData implements Serializable{
    //主动聊天是否需要钱
    public int payLock;
}
