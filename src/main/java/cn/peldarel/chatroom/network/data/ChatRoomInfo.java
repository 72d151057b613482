/*
 * Serializable holder for one chat room state: the last message id, the room, two user profiles
 * and a ChatRoomMsg batch. ChatRoomMsgResponseMessage fills it from the whole reply object.
 */
package cn.peldarel.chatroom.network.data;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.VRoomData;

import java.io.Serializable;

public class ChatRoomInfo implements Serializable {
    public long lastMId;
    public VRoomData vRoom;
    public UserProfileData user;
    public UserProfileData yuser;
    public ChatRoomMsg msgList;

    @Override
    public String toString() {
        return "ChatRoomInfo{" +
                "lastMId=" + lastMId +
                ", vRoom=" + vRoom +
                ", user=" + user +
                ", yuser=" + yuser +
                ", msgList=" + msgList +
                '}';
    }
}
