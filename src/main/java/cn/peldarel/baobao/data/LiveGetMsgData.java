/*
 * Groups a room, a user, the last message id and a list of live messages.
 */
package cn.peldarel.baobao.data;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;

public class LiveGetMsgData implements Serializable{
	public RoomData room;
	
	public UserProfileData user;
	
	public long lastMId;
	
	public LiveMsgList msgList;
}
