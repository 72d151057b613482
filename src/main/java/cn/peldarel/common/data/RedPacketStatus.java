/*
 * Serializable snapshot of red packet state with sequence and game ids, server time, an open flag
 * with its lock text, two red lists, live messages, the user and the last message id. The nested
 * objects start null.
 */
package cn.peldarel.common.data;

import cn.peldarel.adk.data.LiveMsgList;
import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;

public class RedPacketStatus implements Serializable {
    public int statusSeqId;
    public int gId;
    public int serverTime;
    public int bolOpenStandard;
    public String standardLockText;
    public RedList syncRedList;
    public RedList redList;
    public LiveMsgList msgList;
    public UserProfileData user;
    public int lastMId;
}
