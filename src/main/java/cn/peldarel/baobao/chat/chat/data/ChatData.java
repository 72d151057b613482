/*
 * Holds one chat-list entry: the other side's user, the last message and its time, unread counts,
 * and lock and feature flags. Entries sort newest-first through lastMsgTime, and the class
 * supplies avatar URLs for image loading. getExtern and parserExtern copy some flags to and from a
 * JSON extension object. mergeData folds another copy into this one, and the check methods combine
 * chatLock with the account's chat config.
 */
package cn.peldarel.baobao.chat.chat.data;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.core.image.ImageConfig;
import cn.peldarel.adk.core.image.ImageDataProvider;
import cn.peldarel.adk.core.imageloader.SuffixData;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.db.ChatDataJsonPojo;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;

public class ChatData extends BaseChatData implements ImageDataProvider, Serializable, Cloneable {
    private static final long serialVersionUID = 1746124584043092516L;

    public static final String KEY_18_STATE = "key_18_state";

    public static final String KEY_ZXH_NUM = "key_ZXH_NUM";

    @Deprecated
    public long wId;
    @Deprecated
    public long rId;
    public String cId;
    public String reId;
    @Deprecated
    public String iNickName;
    @Deprecated
    public int iSex;
    @Deprecated
    public String iStag;
    @Deprecated
    public String yStag;
    @Deprecated
    public String yNickName;
    @Deprecated
    public String yPosition;
    @Deprecated
    public int ySex;
    public String wPicUrl;
    public String cPicUrl;
    public String icon;
    public int showFate = 0;
    public int fateNum;
    public int is18Tw = 0;
    @Deprecated
    public int liveTime;
    @Deprecated
    public int isLive;
    public int cType;
    public ArrayList<MsgData> msg = null;
    /**
     * Transient, so a deserialized chat comes back without it; getExtern rebuilds it on demand.
     */
    public transient ChatDataJsonPojo mExt = null;
    /**
     * Serves as the sort key; a larger value sorts earlier in the list.
     */
    public long lastMsgTime = 0;
    public int chatLock;
    /**
     * Starts as an empty string, so mergeData fills it only after it has been set to null.
     */
    public String lastMsg = "";
    public MsgData mLastMessage;
    public int unReadNum = 0;
    public int msgNum;
    public int mStatus;
    public int payType;
    public String relateJson;
    public boolean mHasShowFate;
    public int m18AnsState = 0;
    public int newAdd = 0;
    /**
     * Counts like a chat lock in checkCreateLock.
     */
    public boolean isLocalChat = false;
    public boolean isSelf = false;
    public int isDestroy;
    public int isR;
    public int askZXHTime = 0;
    public int sayHelloTime = 0;

    public boolean isFriendRemind;
    public boolean isZXHRemind;
    public boolean sayHelloHasChat = false;

    public String mSayHelo;
    public boolean isClassicChecked = false;
    public boolean is18Checked = false;
    /** Whether the chat shows recommended expressions while nothing is typed. */
    public boolean bolRecommendExpress = false;

    /**
     * Starts non-null, so getImageUrls takes its else branch only after user is set to null.
     */
    public User user = new User();

    @Override
    public LinkedList<String> getImageUrls() {
        LinkedList<String> list = new LinkedList<String>();
        if (user != null) {
            // The portrait URL is added even when it is empty, while the picture URLs are added
            // only when they are non-empty.
            list.add(user.userBase.portraitUrl);
        } else {
            if (StringHelper.isNotEmpty(wPicUrl)) {
                list.add(wPicUrl);
            }
            if (StringHelper.isNotEmpty(cPicUrl)) {
                list.add(cPicUrl);
            }
        }
        return list;
    }

    @Override
    public SuffixData getSuffixData() {
        return ImageConfig.CHAT_SUFFIX;
    }

    @Override
    public DisplayImageOptions getDispOption() {
        return null;
    }

    @Deprecated
    public ChatDataJsonPojo getExtern() {
        // Created once and then refreshed on every call, so the same object is returned with the
        // ten copied fields matching the current values.
        if (mExt == null) {
            mExt = new ChatDataJsonPojo();
        }
        mExt.isR = isR;
        mExt.isLive = isLive;
        mExt.is18Tw = is18Tw;
        mExt.liveTime = liveTime;
        mExt.icon = icon;
        mExt.fateNum = fateNum;
        mExt.showFate = showFate;
        mExt.mHasShowFate = mHasShowFate;
        mExt.m18AnsState = m18AnsState;
        mExt.cPicUrl = cPicUrl;
        return mExt;
    }

    public boolean isValid(){
        // Requires a user with a non-empty nickname; userBase must not be null here.
        return user != null && StringHelper.isNotEmpty(user.userBase.nickName);
    }

    @Deprecated
    public void parserExtern(String extern) {
        try {
            if (mExt == null) {
                mExt = new ChatDataJsonPojo();
            }
            // The tags are read from the previous extension object before it is replaced, so they
            // never come from the extern string.
            yStag = mExt.ySTag;
            iStag = mExt.iStag;
            // Malformed JSON throws here, after the two tags were copied, and the catch leaves the
            // other fields unchanged. A null extern makes mExt null, and the next line's exception
            // is caught as well.
            mExt = new Gson().fromJson(extern, ChatDataJsonPojo.class);
            liveTime = mExt.liveTime;
            isR = mExt.isR;
            is18Tw = mExt.is18Tw;
            icon = mExt.icon;
            fateNum = mExt.fateNum;
            showFate = mExt.showFate;
            mHasShowFate = mExt.mHasShowFate;
            m18AnsState = mExt.m18AnsState;
            cPicUrl = mExt.cPicUrl;
            isClassicChecked = mExt.isClassicChecked;
            is18Checked = mExt.is18Checked;
            isFriendRemind = mExt.isFriendRemind;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void mergeData(ChatData chat) {
        // Ignores null and itself; otherwise most fields are taken from chat, including user and
        // cId.
        if(chat == null || chat == this) return;
        if(lastMsg == null && chat.lastMsg != null && chat.lastMsg.startsWith("[")){
            lastMsg = chat.lastMsg;
        }
        // The later time wins, so merging an older copy never moves the chat down the list.
        lastMsgTime =Math.max(chat.lastMsgTime, lastMsgTime);
        // State bits accumulate: 1 merged with 2 gives 3, and a merge never clears a set bit.
        m18AnsState |= chat.m18AnsState;
        wPicUrl = chat.wPicUrl;
        cPicUrl = chat.cPicUrl;
        user = chat.user;
        reId = chat.reId;
        is18Tw = chat.is18Tw;
        liveTime = chat.liveTime;
        isLive = chat.isLive;
        fateNum = chat.fateNum;
        cType = chat.cType;
        cId = chat.cId;
        chatLock = chat.chatLock;
        bolGift = chat.bolGift;
        bolRed = chat.bolRed;
    }

    @Override
    public long getSortKey() {
        return lastMsgTime;
    }

    public ChatData cloneChat(){
        try {
            // A shallow copy: user, mLastMessage and the other references stay shared with the
            // original, and only msg is left null on the copy.
            ChatData data = (ChatData) super.clone();
            data.msg = null;
            return data;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only if clone throws, which Object.clone does not do for a Cloneable class.
        return null;
    }

    public boolean checkHasLock(){
        // Locked when the account config does not grant chatting (it is missing or canChat is 0)
        // and the chat carries any non-zero chatLock.
        if((AccountManager.getInstance().getChatConfig() == null
                || AccountManager.getInstance().getChatConfig().canChat == 0) && chatLock != 0){
            return true;
        }
        return false;
    }

    public boolean checkEnterLock(){
        // Uses the same account test as checkHasLock, but only chatLock 2 blocks entering.
        if((AccountManager.getInstance().getChatConfig() == null
                || AccountManager.getInstance().getChatConfig().canChat == 0) && chatLock == 2){
            return true;
        }
        return false;
    }

    public boolean checkCreateLock(){
        // Also requires a local chat or a non-zero chatLock, plus a non-zero payLock on the user's
        // chat info; user must not be null here.
        if((AccountManager.getInstance().getChatConfig() == null
                || AccountManager.getInstance().getChatConfig().canChat == 0)
                && (isLocalChat || chatLock != 0) && user.userChat.payLock != 0){
            return true;
        }
        return false;
    }

    /** 1 when the other side of the chat is a friend, as the user's follow state says. */
    public int isFriend() {
        // Returns 0 when there is no user or no follow state.
        return user != null && user.userFollow != null ? user.userFollow.isFriend() : 0;
    }

    /** The chat was opened: nothing in it is unread any more. */
    public void read() {
        unReadNum = 0;
    }

    /** Unread messages that came in while the chat was shown in a live room. */
    public int liveUnreadNum = 0;

    public String getCId() {
        return cId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public String getReId() {
        return reId;
    }

    public int getCType() {
        return cType;
    }

    public void setCType(int cType) {
        this.cType = cType;
    }

    public String getWPicUrl() {
        return wPicUrl;
    }

    public void setWPicUrl(String wPicUrl) {
        this.wPicUrl = wPicUrl;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public int getLiveUnreadNum() {
        return liveUnreadNum;
    }

    public void setLiveUnreadNum(int liveUnreadNum) {
        this.liveUnreadNum = liveUnreadNum;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ArrayList<MsgData> getMsg() {
        return msg;
    }

    public void setMsg(ArrayList<MsgData> msg) {
        this.msg = msg;
    }

    public void setMLastMessage(MsgData mLastMessage) {
        this.mLastMessage = mLastMessage;
    }

    public String getRelateJson() {
        return relateJson;
    }

    public boolean isLocalChat() {
        return isLocalChat;
    }

    public void setLocalChat(boolean localChat) {
        isLocalChat = localChat;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setBolRecommendExpress(boolean bolRecommendExpress) {
        this.bolRecommendExpress = bolRecommendExpress;
    }

    /** Whether the fate value is shown for this chat (showFate 1). */
    public boolean bolShowFate() {
        return showFate == 1;
    }

    /** The add-friend button is hidden when the other side is already a friend. */
    public boolean hideAddFriend() {
        return isFriend() == 1;
    }

    /** State of the dare invitation: 0 none, 2 sent and waiting, 1 agreed. */
    public int mDMXAnsState = 0;
    /**
     * Whether gifts and coin red envelopes can be sent in this chat (1 yes): yes in a chat begun
     * here, until the server's chat (its first send's answer, the poll) says otherwise.
     */
    public int bolGift = 1;
    /**
     * mergeData copies this from the other chat together with bolGift.
     */
    public int bolRed = 1;

    /** The dare state, as the chat screen asks it before sending a dare. */
    public int isDare() {
        return mDMXAnsState;
    }

    public int is18Tw() {
        return is18Tw;
    }

    public boolean getMHasShowFate() {
        return mHasShowFate;
    }

    public void setMHasShowFate(boolean mHasShowFate) {
        this.mHasShowFate = mHasShowFate;
    }
}
