/*
 * Represents a family chat conversation that is parsed from JSON and kept current by merging other
 * copies into it. mergePollData copies the profile fields, adds the unread count and ORs the
 * status flags. mergeDBData runs that merge first and then overwrites the status, counters and
 * state with the other copy's values. Entries sort by the time of the last merged message, and
 * toJson writes every field except the msg list.
 */
package cn.peldarel.adk.data;

import cn.peldarel.devlib.json.BBJsonUtil;

import java.util.LinkedList;

public class FamilyChatData extends BaseChatData {
    public String fName;
    public String picUrl;
    public User masterUser;
    public int fStatus;
    public String position;
    public long fId;
    public String notice;
    public int memberNum;
    public int liveNum;
    public int maxNum;
    /**
     * The dare fields are transient, so Java serialization skips both of them.
     */
    public transient FamilyMsgData mDoingDare;
    public int msgNum;
    //用于存贮视频连线匹配中挑战数据，只是作为全局共享数据
    public transient FamilyMsgData mMatchDare;
    public LinkedList<FamilyMsgData> msg;

    public int isJoined;

    public FamilyMsgData mLastMsg = null;
    public String lastMsg = "";
    public int unReadNum = 0;
    public int mState = 0;
    public int mMsgStatus = 0;
    public int mZXHNum = 0;
    public int mTXHostNum = 0;
    public int mTXNewMemNum = 0;

    public boolean mInnerIsSelect;

    /**
     * Returns null for null input, and also when parsing throws; in that case the exception is
     * only printed.
     */
    public static FamilyChatData parserFromJson(String data) {
        if (data == null) {
            return null;
        }
        FamilyChatData data1 = null;
        try {
            data1 = BBJsonUtil.fromJson(data, FamilyChatData.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return data1;
    }

    /**
     * Returns the tail of msg, or null when msg is null or empty.
     */
    public FamilyMsgData getLastMsg() {
        if (msg != null && msg.size() != 0) {
            return msg.getLast();
        }
        return null;
    }

    /**
     * Sorts by the last message time, which mergePollData sets from the merged copy's last
     * message.
     */
    @Override
    public long getSortKey() {
        return getLastMsgTime();
    }

    @Override
    public boolean hasPriority() {
        return false;
    }

    /**
     * Does nothing for itself or for null. The order of steps matters: mergePollData adds the
     * unread count and ORs mMsgStatus first, and then mMsgStatus and the counters are overwritten
     * with the other copy's values.
     */
    public void mergeDBData(FamilyChatData data) {
        if (this == data || data == null)
            return;
        mergePollData(data);
        mMsgStatus = data.mMsgStatus;
        mZXHNum = data.mZXHNum;
        mTXNewMemNum = data.mTXNewMemNum;
        mTXHostNum = data.mTXHostNum;
        mState = data.mState;
        // Moves the match dare instead of sharing it: this object takes it and the source is
        // cleared, so only one of the two still holds it.
        mMatchDare = data.mMatchDare;
        data.mMatchDare = null;
    }

    public void mergePollData(FamilyChatData data) {
        if (data == null) {
            return;
        }
        // This step runs even when data is this, so merging an object into itself refreshes
        // mLastMsg and the last message time from its own msg list.
        if (data.getLastMsg() != null) {
            mLastMsg = data.getLastMsg();
            setLastMsgTime(data.getLastMsg().time);
        }

        // A self-merge returns here, because the copying below would double unReadNum (3 + 3 = 6).
        if (this == data)
            return;

        this.fStatus = data.fStatus;
        this.fName = data.fName;
        this.picUrl = data.picUrl;
        this.position = data.position;
        this.notice = data.notice;
        this.memberNum = data.memberNum;
        this.liveNum = data.liveNum;
        this.maxNum = data.maxNum;

        this.setUser(data.getUser());
        this.masterUser = data.masterUser;
        // Unread counts add up: 3 here plus 2 in data gives 5.
        unReadNum += data.unReadNum;
        // Status flags combine bitwise, so 1 | 2 gives 3; this merge never clears a set bit.
        mMsgStatus |= data.mMsgStatus;

        mMatchDare = data.mMatchDare;

    }

    /**
     * Sets msg to null while serializing so the message list stays out of the JSON, then puts the
     * same list back.
     */
    public String toJson() {
        LinkedList<FamilyMsgData> linkedList = this.msg;
        this.msg = null;
        String json = BBJsonUtil.toJson(this);
        this.msg = linkedList;
        return json;
    }

}
