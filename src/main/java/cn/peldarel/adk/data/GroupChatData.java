/*
 * Holds one group's chat data, merged from polling and database copies. mergePollData takes the
 * newest message and its time, replaces profile fields and accumulates unread counts and status
 * bits. mergeDBData runs that merge, then overwrites the state counters and takes the match game.
 * toJson leaves out the message list.
 */
package cn.peldarel.adk.data;

import cn.peldarel.devlib.json.BBJsonUtil;

import java.io.Serializable;
import java.util.LinkedList;

public class GroupChatData extends BaseChatData implements Serializable {
	
	public LinkedList<GroupMsgData> msg;
	public long gId;
	public String gName;
	public String picUrl;
	public String bgPicUrl;
	public String position;
	public int gType;
	public int maleNum;
	public int femaleNum;
	public int isLive;
	public int liveTime;
	public int hotFlag;
	public int maxNum;
	public int gStatus;
	public int mState = 0;
	public int mMsgStatus = 0;
	public int mZXHNum = 0;
	public int mTXNewMemNum = 0;
	public int mTXHostNum = 0;
	public transient GroupMsgData mDoingDare;// 正在进行中的游戏
	public transient GroupMsgData mMatchDare;// 匹配游戏
	public GroupMsgData mLastMsg = null;
	public String lastMsg = "";
	/* 未读留言数目 */
	public int unReadNum = 0;

	public UserProfileData masterUser;
	public boolean mInnerIsSelect;
	@Override
	public long getSortKey() {
		return getLastMsgTime();
	}

	/**
	 * 群聊不存在高优先级会话,所以return false
	 * */
	@Override
	public boolean hasPriority() {
		return false;
	}

	public static GroupChatData parserFromJson(String json) {
		if (json == null)
			return null;
		try {

			return BBJsonUtil.fromJson(json, GroupChatData.class);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads the tail of msg, not the mLastMsg field.
	 */
	public GroupMsgData getLastMsg() {
		if (msg == null || msg.size() == 0) {
			return null;
		}
		return msg.getLast();
	}

	public void mergeDBData(GroupChatData data) {
		if(this == data || data == null){
			return ;
		}
		mergePollData(data);
		// These replace rather than combine, so mMsgStatus ends as data's value even though
		// mergePollData ORed it.
		mMsgStatus = data.mMsgStatus;
		mZXHNum = data.mZXHNum;
		mTXNewMemNum = data.mTXNewMemNum;
		mTXHostNum = data.mTXHostNum;
		mState = data.mState;
		mMatchDare = data.mMatchDare;
		// Clearing the source leaves this instance the only holder of the match game.
		data.mMatchDare = null;
	}

	public void mergePollData(GroupChatData data) {
		if (data == null)
			return;

		if (data.getLastMsg() != null) {
			this.mLastMsg = data.getLastMsg();
			setLastMsgTime(data.getLastMsg().time);
		}
		// Stopping a self-merge here keeps unReadNum from doubling.
		if (this == data)
			return;

		this.gName = data.gName;
		this.picUrl = data.picUrl;
		this.bgPicUrl = data.bgPicUrl;
		this.setUser(data.getUser());
		this.masterUser = data.masterUser;
		this.position = data.position;
		this.maleNum = data.maleNum;
		this.femaleNum = data.femaleNum;
		this.isLive = data.isLive;
		this.liveTime = data.liveTime;
		this.maxNum = data.maxNum;
		this.gStatus = data.gStatus;
		// Unread counts add, 3 + 2 gives 5; status flags OR, 1 | 2 gives 3.
		this.unReadNum += data.unReadNum;
		this.mMsgStatus |= data.mMsgStatus;
		this.mMatchDare = data.mMatchDare;
	}

	public String toJson() {
		LinkedList<GroupMsgData> list = msg;
		// The list is detached only while serializing, then restored.
		msg = null;
		String ss = BBJsonUtil.toJson(this);
		msg = list;
		return ss;
	}
}
