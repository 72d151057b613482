/*
 * Serializable batch of live messages with a separate count, msgNum, kept apart from the list
 * itself and nested in ChatRoomInfo.msgList.
 */
package cn.peldarel.chatroom.network.data;

import cn.peldarel.adk.data.LiveMsgData;

import java.io.Serializable;
import java.util.LinkedList;

public class ChatRoomMsg implements Serializable {
    public int msgNum;
    public LinkedList<LiveMsgData> msg;

    @Override
    public String toString() {
        return "ChatRoomMsg{" +
                "msgNum=" + msgNum +
                ", msg=" + msg +
                '}';
    }
}
