/*
 * Serializable outgoing send record: the message, an optional quoted message, and the personal,
 * family or group chat it targets, keyed by the message timestamp.
 */
package cn.peldarel.adk.data;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import java.io.Serializable;

public class SendData implements Serializable{
    public int type;
    public BaseMsgData mMessage;
    public ChatData mPersonalChat;
    public FamilyChatData mFamilyChat;
    public BaseMsgData mReferMessage; // 引用消息
    public long fromSingWId;

    /**
     * A null message gives 0; otherwise this returns the same key as getKey.
     */
    public static long genKey(BaseMsgData message){
        if(message == null){
            return 0;
        }

        return message.mTimeStamp;
    }

    /**
     * Needs mMessage to be set.
     */
    public long getKey(){
        return mMessage.mTimeStamp;
    }

    /** The group a group message (GroupSendMsgRquestMessage) goes to. */
    public GroupChatData mGroupChat;
}
