/*
 * Models one chat group as parsed from server JSON with Gson, plus local state: the latest
 * message, its time as the sort key, the unread count and the mention flag. parserFromJson and
 * toJson convert it to and from JSON, and toJson leaves out the msg list. mergePollData folds a
 * freshly polled copy into this instance, taking its last message and profile fields and adding
 * its unread count. mergeDBData runs that merge and then takes the locally stored counters and
 * state from the database copy, moving its mMatchDare across.
 */
package cn.peldarel.baobao.group.data;

import cn.peldarel.adk.core.image.ImageDataProvider;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.imageloader.SuffixData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.chat.chat.data.BaseChatData;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.util.LinkedList;

public class GroupData extends BaseChatData implements ImageDataProvider,Serializable{
    public long gId;
    public String gName;
    public String picUrl;
    public String bgPicUrl;
    public int isLive;
    public int liveTime;
    public int hotFlag;
    public String position;
    public int maxNum;
    public int maleNum;
    public int femaleNum;
    public long  gType;
    public int gStatus;
    @Deprecated
    public int isMaster;
    @Deprecated
    public String nickName;
    @Deprecated
    public int hasNickName;
    @Deprecated
    public GroupMsgUserInfo gUserInfo;
    @Deprecated
    public long gUId;
    @Deprecated
    public String forbidReason;
    @Deprecated
    public int isForbided;
    @Deprecated
    public int isAddAble;
    @Deprecated
    public String  stag;
    @Deprecated
    public int settings;
    @Deprecated
    public int canSummon;
    
    public UserProfileData user;
    public UserProfileData masterUser;
    
    @Deprecated
    public String distance;//群的
    @Deprecated
    public int sex;//群的
    @Deprecated
    public int isReadAble;
    @Deprecated
    public int isJoined;//是否加入我的群

    public LinkedList<GroupMsgData> msg; //最新的消息

    //添加几个群组状态
    public GroupMsgData mLastMsg = null;
    /**
     * Returned by getSortKey. mergePollData sets it from the polled copy's last message time.
     */
    public long lastMsgTime = 0L; //for sorting
    public String lastMsg = "";
    public int unReadNum = 0;
    public int mState = 0;
    public int mMsgStatus = 0; //0以无@消息；1有@消息
    public int mZXHNum = 0; //私信数量
    public int mTXHostNum = 0; //更换头像多少人
    public int mTXNewMemNum = 0; //更换头像多少个新人通过
    /**
     * Being transient, these are skipped by Java serialization and, by Gson default, by toJson.
     */
    public transient GroupMsgData mMatchDare;
    public transient GroupMsgData mDoingDare;

    /**
     * Returns null for null input or when Gson throws. The stack trace is printed and the
     * exception swallowed.
     */
    public static GroupData parserFromJson(String str) {
        try {
            if (str == null) {
                return null;
            }
            return new Gson().fromJson(str, GroupData.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public GroupMsgData getLastMsg() {
        // Null for a missing or empty msg list; otherwise the list's tail element.
        if (msg == null || msg.size() == 0) {
            return null;
        } else {
            return msg.getLast();
        }
    }

    @Override
    public LinkedList<String> getImageUrls() {
        LinkedList<String> strs = new LinkedList<String>();
        // The list always holds exactly one entry, picUrl, even when it is null.
        strs.add(picUrl);
        return strs;
    }

    @Override
    public SuffixData getSuffixData() {
        return ImageConfig.mGroupBgSuffixData;
    }

    @Override
    public DisplayImageOptions getDispOption() {
        return null;
    }

    @Override
    public long getSortKey() {
        return lastMsgTime;
    }

    public String toJson() {
        // msg is nulled so Gson, which omits null fields by default, leaves it out. The list is
        // then put back.
        LinkedList<GroupMsgData> tmpMsg = msg;
        msg = null;
        String ret = new Gson().toJson(this);
        msg = tmpMsg;
        return ret;
    }

    @SuppressWarnings("deprecation")
	public void mergePollData(GroupData groupData) {
        // A null argument is ignored.
        if (groupData != null) {
            // This step runs even when groupData is this object, so a self-merge still refreshes
            // mLastMsg and lastMsgTime from msg.
            if (groupData.getLastMsg() != null) {
                mLastMsg = groupData.getLastMsg();
                lastMsgTime = groupData.getLastMsg().time;
            }


            // The copies below are skipped on a self-merge, which would otherwise double unReadNum
            // through the addition (3 would become 6).
            if (this != groupData) {
                gName = groupData.gName;
                picUrl = groupData.picUrl;

                bgPicUrl = groupData.bgPicUrl;

                user = groupData.user;
                masterUser = groupData.masterUser;

                position = groupData.position;
                maleNum = groupData.maleNum;
                femaleNum = groupData.femaleNum;
                isLive = groupData.isLive;
                liveTime = groupData.liveTime;
                maxNum = groupData.maxNum;
                gStatus = groupData.gStatus;

                //merge unReadNum, mMsgStatus
                unReadNum += groupData.unReadNum;
                // Unread counts add up (2 held plus 3 polled gives 5). The mention flag is OR-ed,
                // so once it is 1 it stays 1 across polls.
                mMsgStatus |= groupData.mMsgStatus;

                //merge dare item
                mMatchDare = groupData.mMatchDare;
            }
        }
    }

    public void mergeDBData(GroupData groupData) {
        // Does nothing for null or for this same object.
        if (this != groupData && groupData != null) {
            // The poll merge runs first; the lines below then override part of it. mMsgStatus is
            // overwritten instead of OR-ed, while unReadNum keeps the summed value.
            mergePollData(groupData);
            mMsgStatus = groupData.mMsgStatus;
            mZXHNum = groupData.mZXHNum;
            mTXNewMemNum = groupData.mTXNewMemNum;
            mTXHostNum = groupData.mTXHostNum;
            mState = groupData.mState;

            mMatchDare = groupData.mMatchDare;
            // The dare item is moved, not shared: the source copy loses its reference.
            groupData.mMatchDare = null;
        }
    }
}
