/*
 * A serializable group record that is parsed from and written to JSON. It also gives its picture
 * URL and groupSuffix for image loading, and lastMsgTime as its sort key. mergePollData folds a
 * polled copy into this object. mergeDBData does the same for a stored copy and also takes its
 * status counters. toJson writes the object without its msg list.
 */
package cn.peldarel.adk.data;

import cn.peldarel.adk.core.image.ImageDisplayOptions;
import cn.peldarel.adk.core.image.ImageSuffix;
import cn.peldarel.adk.core.image.ImageUrlProvider;
import cn.peldarel.adp.lib.util.JsonHelper;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.util.LinkedList;

public class GroupData extends BaseChatData implements ImageUrlProvider, Serializable {

    public long gId;

    @Deprecated
    public long gUId;

    public UserProfileData user;

    public String gName;

    @Deprecated
    public String nickName;

    public String picUrl;

    public String bgPicUrl;

    @Deprecated
    public int isMaster;

    public UserProfileData masterUser;

    @Deprecated
    public int isJoined;

    public LinkedList<GroupMsgData> msg;

    public long gType;

    @Deprecated
    public int canSummon;

    @Deprecated
    public GroupMsgUserInfo gUserInfo;

    public String position;

    @Deprecated
    public String distance;

    @Deprecated
    public int isForbided;

    @Deprecated
    public String forbidReason;

    @Deprecated
    public int isAddAble;

    @Deprecated
    public int isReadAble;

    @Deprecated
    public int hasNickName;

    @Deprecated
    public int settings;

    @Deprecated
    public int sex;

    @Deprecated
    public String stag;

    //群内男女人数
    public int maleNum;
    public int femaleNum;
    public int isLive;
    public int liveTime;
    public int maxNum;
    public int hotFlag;
    public int gStatus;

    /**
     * Set by mergePollData from the last entry of the incoming msg list.
     */
    public GroupMsgData mLastMsg = null;

    /**
     * mergePollData sets this from the incoming last message's time, and getSortKey returns it.
     */
    public long lastMsgTime = 0; // 跟服务器不一样，客户端使用的

    public String lastMsg = ""; // 跟服务器不一样，客户端使用的

    /**
     * mergePollData adds the incoming count to this one instead of replacing it.
     */
    public int unReadNum = 0; // 未读消息条数

    public int mState = 0;

    public int mMsgStatus = 0;

    public int mZXHNum = 0;

    /**
     * Marked transient, so Java serialization leaves it out.
     */
    public transient GroupMsgData mDoingDare;

    public int mTXHostNum = 0;

    public int mTXNewMemNum = 0;

    /**
     * Marked transient. mergeDBData moves it from the source object and leaves the source's field
     * null.
     */
    public transient GroupMsgData mMatchDare;

    /**
     * Returns null for null input, and also when parsing throws, after printing the stack trace.
     */
    public static GroupData parserFromJson(String value) {
        GroupData data = null;
        try {
            data = value == null ? null : JsonHelper.fromJson(value, GroupData.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return data;
    }

    public GroupMsgData getLastMsg() {
        // The last element of msg, or null when msg is null or empty.
        return (msg != null && msg.size() != 0) ? msg.getLast() : null;
    }

    /**
     * Nulls msg for the call so the message list is left out of the JSON, then puts it back.
     */
    public String toJson() {
        LinkedList<GroupMsgData> msgList = msg;

        msg = null;
        String json = JsonHelper.toJson(this);
        msg = msgList;
        return json;
    }

    /**
     * Copies the display and member fields from data. unReadNum is summed: 2 here and 3 incoming
     * give 5. mMsgStatus bits are ORed. gId, gType and msg are not copied.
     */
    public void mergePollData(GroupData data) {
        if (data != null) {
            // Only a non-empty incoming msg list changes mLastMsg and lastMsgTime; otherwise both
            // keep their values.
            if (data.getLastMsg() != null) {
                mLastMsg = data.getLastMsg();
                lastMsgTime = data.getLastMsg().time;
            }

            // A self-merge stops after the last-message step, so unReadNum is not doubled.
            if (this == data)
                return;
            gName = data.gName;
            picUrl = data.picUrl;
            bgPicUrl = data.bgPicUrl;
            user = data.user;
            masterUser = data.masterUser;
            position = data.position;
            maleNum = data.maleNum;
            femaleNum = data.femaleNum;
            isLive = data.isLive;
            liveTime = data.liveTime;
            maxNum = data.maxNum;
            gStatus = data.gStatus;
            unReadNum += data.unReadNum;


            // OR keeps bits already set here: 1 here and 2 incoming give 3.
            mMsgStatus |= data.mMsgStatus;
            mMatchDare = data.mMatchDare;
        }
    }

    /**
     * Runs the poll merge first, then overwrites mMsgStatus with the stored value instead of
     * keeping the ORed result, and copies the counters and mState.
     */
    public void mergeDBData(GroupData data) {
        if (this == data)
            return;

        if (data == null)
            return;

        mergePollData(data);
        mMsgStatus = data.mMsgStatus;

        mZXHNum = data.mZXHNum;
        mTXNewMemNum = data.mTXNewMemNum;
        mTXHostNum = data.mTXHostNum;

        mState = data.mState;

        mMatchDare = data.mMatchDare;
        // Clearing the source leaves the entry held by one object only after the merge.
        data.mMatchDare = null;
    }

    @Override
    public LinkedList<String> getImageUrls() {
        LinkedList<String> list = new LinkedList<String>();
        // Always a one-element list, even when picUrl is null.
        list.add(picUrl);
        return list;
    }

    @Override
    public ImageSuffix getSuffixData() {
        return ImageDisplayOptions.groupSuffix;
    }

    @Override
    public DisplayImageOptions getDispOption() {
        // null means no group-specific display options.
        return null;
    }

    @Override
    public long getSortKey() {
        return lastMsgTime;
    }

}
