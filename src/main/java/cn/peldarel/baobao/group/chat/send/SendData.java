/*
 * Serializable holder for one outgoing message together with its personal, group or family chat, a
 * referenced message and an int type. Its key is the message's mTimeStamp; genKey computes the
 * same key from a message and returns 0 for null.
 */
package cn.peldarel.baobao.group.chat.send;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.GroupChatData;

import java.io.Serializable;

public class SendData implements Serializable {
    public ChatData mPersonalChat;
    public BaseMsgData mReferMessage;
    public GroupChatData mGroupChat;
    public FamilyChatData mFamilyChat;
    public BaseMsgData mMessage;
    public int type;

    public long getKey() {
        // Requires mMessage to be set; unlike genKey there is no null check.
        return mMessage.mTimeStamp;
    }

    public static long genKey(BaseMsgData msgData) {
        if (msgData == null)
            return 0;

        return msgData.mTimeStamp;
    }
}
