/*
 * Holds the state of one chat conversation and connects the chat screen to the local chat database
 * (ChatDbLogic, ChatDao) and to the network message layer. A caller first sets identifying data
 * through the setters, then calls checkParam and procParam to resolve a chat id, then loadData to
 * read or create the ChatData whose msg list the screen shows. The builder methods create outgoing
 * MsgData objects and append them to that list, using the mLastNum snapshot to compute newAdd. A
 * send stores the message with sendMsgFirstAdd, posts it with doSendMsgHttp, and records the
 * result with sendMsgLastUpdateSucc or sendMsgLastUpdateFail. A success on a local chat moves the
 * model over to the server chat id.
 */
package cn.peldarel.baobao.chat.msg;

import android.graphics.Bitmap;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.connection.PollingManager;
import cn.peldarel.adk.core.util.FileHelper;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.lib.safe.JavaTypesHelper;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.chat.ChatDbLogic;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.chat.data.ChatLocalCache;
import cn.peldarel.baobao.chat.chat.message.AddBlackReqMessage;
import cn.peldarel.baobao.chat.msg.data.MsgData;
import cn.peldarel.baobao.chat.msg.message.SendMsgReqMessage;
import cn.peldarel.baobao.chat.msg.message.UploadPicReqMessage;
import cn.peldarel.baobao.chat.msg.message.UploadVoiceReqMessage;
import cn.peldarel.baobao.data.ReplyData;
import cn.peldarel.baobao.data.UserInfo;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.db.ChatDao;
import cn.peldarel.baobao.group.data.GroupMsgUserInfo;
import cn.peldarel.baobao.questions.data.QuestionData;
import cn.peldarel.baobao.questions.data.QuestionOpData;
import cn.peldarel.baobao.strategy.StategyManager;

import java.util.ArrayList;

public class MsgModel extends BaseModel {

    /**
     * Null until procParam resolves it. It may be a local id (see ChatDbLogic.checkIsLocalCId),
     * and it is replaced by the server id after the first successful send.
     */
    protected String mCId = null;
    protected WhisperData mWhisper = null;
    protected ReplyData mReply = null;
    protected UserInfo mUser = null;
    protected String mWId = null;
    protected String mNicName = null;
    protected String mWPicUrl = null;
    protected String mPosition = null;
    protected int isAddFrAble = 0;
    protected int mSex = 0;
    /**
     * Set to true only when loadData finds no stored chat and builds a new ChatData.
     */
    protected boolean isNewChat = false;
    /**
     * Chooses the database path in the send methods: chat row plus message while true, message
     * only while false.
     */
    protected boolean mIsLocalChat = false;
    protected boolean mIsShowAddFriend;

    protected String mIcon = null;

    protected int mCType = 0;

    /**
     * The loaded conversation. The message builders append to its msg list, and the send methods
     * read its cId, cType, wId and rId.
     */
    protected ChatData mData = null;

    /**
     * Message count saved by setLastNum before each change, so that newAdd equals the current size
     * minus this value.
     */
    protected int mLastNum = 0;
    protected ChatLocalCache mLocalCache = null;

    protected String mStag;
    protected String mPtag;

    protected PollingManager mConnnection = PollingManager.sharedInstance();

    protected GroupMsgUserInfo mSelfUserInfo;
    protected GroupMsgUserInfo mGroupUserInfo;

    public void setCId(String cId) {
        this.mCId = cId;
    }

    public String getCId() {
        return this.mCId;
    }

    public void setReplyData(ReplyData replyData) {
        this.mReply = replyData;
    }

    public ReplyData getReplyData() {
        return this.mReply;
    }

    public void setWId(String wId) {
        this.mWId = wId;
    }

    public String getWId() {
        return this.mWId;
    }

    public void setNicName(String nicName) {
        this.mNicName = nicName;
    }

    public String getNicName() {
        return this.mNicName;
    }

    public void setPosition(String position) {
        this.mPosition = position;
    }

    public String getPosition() {
        return this.mPosition;
    }

    public void setWPicUrl(String picUrl) {
        this.mWPicUrl = picUrl;
    }

    public String getWPicUrl() {
        return this.mWPicUrl;
    }

    public void setUserSex(int sex) {
        this.mSex = sex;
    }

    public void setSTag(String stag) {
        this.mStag = stag;
    }

    public void setPTag(String ptag) {
        this.mPtag = ptag;
    }

    public void setIsFrienAddable(int isAddFrAble) {
        this.isAddFrAble = isAddFrAble;
    }

    public int getUserSex() {
        return this.mSex;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    public void setGroupUserData(GroupMsgUserInfo data) {
        this.mGroupUserInfo = data;
    }

    /**
     * Any one source is enough: a cId, a reply, a user, a group user, or the full wId, nickname
     * and picture-url triple. For example, a wId and nickname without a picture url fail unless
     * another source is set.
     */
    public boolean checkParam() {
        if (mCId != null || (mWId != null && mNicName != null && mWPicUrl != null)
                || mReply != null || mUser != null || mGroupUserInfo != null) {
            return true;
        }
        return false;
    }

    /**
     * With no cId, derives a local one from the first source present, in the order reply, user,
     * group user, then mWId, and marks the chat local. Any exception, such as Integer.parseInt on
     * a null or non-numeric mWId, is logged and returns false before the cache is loaded.
     */
    public boolean procParam() {
        if (mCId == null) {
            mIsLocalChat = true;
            try {
                if (mReply != null) {
                    // The reply path also overwrites the caller's nickname and wId with the
                    // reply's values, as do the user and group paths below.
                    mCId = ChatDbLogic.getInstance().getLocalCId(
                            2, mReply.mainWId, mReply.rId);
                    mNicName = mReply.nickName;
                    mWId = String.valueOf(mReply.mainWId);
                } else if (mUser != null) {
                    mCId = ChatDbLogic.getInstance().getLocalCId(
                            14, mUser.bbId, 0L);
                    mNicName = mUser.nickName;
                    mWId = String.valueOf(mUser.bbId);
                } else if (mGroupUserInfo != null) {
                    mCId = ChatDbLogic.getInstance().getLocalCId(
                            16, mGroupUserInfo.gUId, 0L);
                    mNicName = mGroupUserInfo.nickName;
                    mWId = String.valueOf(mGroupUserInfo.gUId);
                } else {
                    if (StategyManager.sharedInstance().getStategyData() != null &&
                            StategyManager.sharedInstance().getStategyData().conf != null) {
                        // toInt falls back to 0 here, so a non-numeric wId does not throw until
                        // the parseInt calls below.
                        if (JavaTypesHelper.toInt(mWId, 0) == StategyManager.sharedInstance().getStategyData().conf.bbChatWId) {

                            mCId = ChatDbLogic.getInstance().getLocalCId(
                                    4, Integer.parseInt(mWId), 0L);
                        } else {
                            // mIcon takes precedence over mCType, and mCType is used only when
                            // nonzero; otherwise the type is 1.
                            if (mIcon != null) {
                                mCId = ChatDbLogic.getInstance().getLocalCId(
                                        13, Integer.parseInt(mWId), 0L);
                            } else if (mCType != 0) {
                                mCId = ChatDbLogic.getInstance().getLocalCId(
                                        mCType, Integer.parseInt(mWId), 0L);
                            } else {
                                mCId = ChatDbLogic.getInstance().getLocalCId(
                                        1, Integer.parseInt(mWId), 0L);
                            }
                        }
                    } else {

                        // Without strategy config, mCType is ignored and only mIcon chooses
                        // between 13 and 1.
                        if (mIcon != null) {
                            mCId = ChatDbLogic.getInstance().getLocalCId(
                                    13, Integer.parseInt(mWId), 0L);
                        } else {
                            mCId = ChatDbLogic.getInstance().getLocalCId(
                                    1, Integer.parseInt(mWId), 0L);
                        }
                    }

                }
            } catch (Exception e) {
                BdLog.e("getCIdFromWId error:" + e.getStackTrace());
                return false;
            }
        } else {
            // A caller-supplied cId is kept as it is; the database only decides whether it counts
            // as local.
            if (ChatDbLogic.getInstance().checkIsLocalCId(mCId)) {
                mIsLocalChat = true;
            } else {
                mIsLocalChat = false;
            }
        }
        mLocalCache = ChatLocalCache.getChatLocalCache(mCId);
        return true;
    }

    public boolean getIsLocalChat() {
        return mIsLocalChat;
    }

    public ChatLocalCache getLocalCache() {
        // Loads the cache lazily with whatever mCId holds, even if procParam never ran.
        if (mLocalCache == null) {
            mLocalCache = ChatLocalCache.getChatLocalCache(mCId);
        }
        return mLocalCache;
    }

    /**
     * Prefers mCId. Otherwise it falls back to mData.cId, also resetting showFate and writing the
     * chat row through ChatDao before clearing the unread count. Returns the cleared id, or null
     * if neither id exists.
     */
    public String clearNew() {
        String cId = null;
        if (mCId != null) {
            ChatDbLogic.getInstance().clearChatUnRead(mCId);
            cId = mCId;
        } else if (mData != null && mData.cId != null) {
            mData.showFate = 0;
            mData.getExtern();
            ChatDao.getInstance().updateLast(mData);

            ChatDbLogic.getInstance().clearChatUnRead(mData.cId);
            cId = mData.cId;
        }
        return cId;
    }

    public ChatData getData() {
        return mData;
    }

    public void setData(ChatData data) {
        // The snapshot is taken from the old mData before the replacement. Example: with 10 old
        // messages and 13 new ones, a later getNew sets newAdd to 3.
        setLastNum();
        this.mData = data;
    }

    public void getNew() {
        // Needs mData and its msg list to be non-null.
        mData.newAdd = mData.msg.size() - mLastNum;
    }

    private void setLastNum() {
        if (mData != null && mData.msg != null) {
            mLastNum = mData.msg.size();
        } else {
            mLastNum = 0;
        }
    }

    public int getLastNum() {
        return mLastNum;
    }

    /**
     * Returns false only when mCId is null. A local chat is looked up by cId together with a type
     * and wId chosen from the sources; a server chat is looked up by cId alone.
     */
    public boolean loadData() {
        setLastNum();
        if (mCId == null) {
            return false;
        } else {
            if (this.mIsLocalChat) {
                int wId = 0;
                if (this.mReply != null) {
                    mData = ChatDbLogic.getInstance().getChatData(mCId,
                            2, mReply.mainWId, mReply.rId);
                } else {
                    // wId stays 0 when mWId is null, and that 0 is still compared with bbChatWId
                    // below.
                    if (mWId != null) {
                        wId = Integer.parseInt(mWId);
                    }
                    if (StategyManager.sharedInstance().getStategyData() != null &&
                            StategyManager.sharedInstance().getStategyData().conf != null) {

                        // The lookup order here is bbChatWId, then mUser, then mIcon, then type 1.
                        // Group users and mCType have no branch of their own, so they take the 4,
                        // 13 or 1 path by wId.
                        if(wId == StategyManager.sharedInstance().getStategyData().conf.bbChatWId) {
                            mData = ChatDbLogic.getInstance().getChatData(mCId,
                                    4, wId, 0);
                        } else if (mUser != null) {
                            mData = ChatDbLogic.getInstance().getChatData(mCId,
                                    14, wId, 0);
                        } else {
                            if (mIcon != null) {
                                mData = ChatDbLogic.getInstance().getChatData(mCId,
                                        13, wId, 0);
                            } else {
                                mData = ChatDbLogic.getInstance().getChatData(
                                        mCId, 1, wId, 0);
                            }
                        }

                    }else {
                        mData = ChatDbLogic.getInstance().getChatData(mCId,
                                1, wId, 0);
                    }

                }
                // Nothing is stored yet, so a fresh ChatData is built in memory and seeded from
                // the account and from whichever source is set.
                if (mData == null) {
                    mData = new ChatData();
                    mData.iStag = BBAccountMananger.sharedInstance()
                            .getUserSTag();
                    mData.yLive = 1;

                    // iSex is 1 when the account sex string equals this literal, and 2 otherwise,
                    // including when it is null.
                    if ("男".equals(BBAccountMananger.sharedInstance()
                            .getUserSex())) {
                        mData.iSex = 1;
                    } else {
                        mData.iSex = 2;
                    }
                    if (this.mReply != null) {
                        mData.cType = 2;
                        // The long id is narrowed to int, as with the user and group ids below.
                        mData.wId = (int) this.mReply.mainWId;
                        mData.wPicUrl = this.mReply.picUrl;
                        mData.yNickName = this.mReply.nickName;
                        mData.ySex = this.mReply.sex;
                        mData.yStag = this.mReply.stag;
                        mData.yPtag = this.mReply.ptag;
                        mData.rId = this.mReply.rId;
                        mData.yPosition = this.mReply.position;
                    } else if (mUser != null) {
                        mData.cType = 14;
                        mData.wId = (int) this.mUser.bbId;
                        mData.wPicUrl = this.mUser.picUrl;
                        mData.yNickName = this.mUser.nickName;
                        mData.ySex = this.mUser.sex;
                        mData.yStag = this.mUser.stag;
                        mData.yPosition = this.mUser.position;

                        mData.icon = this.mUser.icon;
                    } else if (mGroupUserInfo != null) {
                        mData.cType = 16;
                        mData.wId = (int) mGroupUserInfo.gUId;
                        mData.wPicUrl = this.mGroupUserInfo.picUrl;
                        mData.yNickName = this.mGroupUserInfo.nickName;
                        mData.ySex = mGroupUserInfo.sex;
                        mData.yStag = mGroupUserInfo.stag;
                        mData.yPosition = mGroupUserInfo.position;

                        // The caller's own group profile, when set, replaces the account stag and
                        // sex.
                        if (mSelfUserInfo != null) {
                            mData.iStag = mSelfUserInfo.stag;
                            mData.iSex = mSelfUserInfo.sex;
                        }
                    } else {
                        // Each later step overrides the one before: 1, then mCType if nonzero,
                        // then 13 if mIcon is set, then 4 if wId equals bbChatWId. Example: mCType
                        // 5, an icon and wId equal to bbChatWId end as 4.
                        mData.cType = 1;
                        if (mCType != 0) {
                            mData.cType = mCType;
                        }
                        mData.wId = wId;
                        mData.wPicUrl = this.mWPicUrl;
                        mData.yNickName = this.mNicName;
                        mData.ySex = this.mSex;
                        mData.yStag = this.mStag;
                        mData.yPtag = mPtag;
                        mData.yPosition = this.mPosition;
                        if(mIcon != null){
                            mData.icon = this.mIcon;
                            mData.cType = 13;
                        }
                        if (StategyManager.sharedInstance().getStategyData() != null &&
                                StategyManager.sharedInstance().getStategyData().conf != null) {
                            if (mData.wId == StategyManager.sharedInstance().getStategyData().conf.bbChatWId) {
                                mData.cType = 4;
                            }
                        }
                    }

                    mData.cId = mCId;
                    mData.iNickName = BBAccountMananger.sharedInstance()
                            .getNickName();
                    // An empty list lets addData append immediately, and the zeroed summary fields
                    // mark a chat with no history.
                    mData.msg = new ArrayList<MsgData>();
                    mData.lastMsgTime = 0;
                    mData.lastMsg = "";
                    mData.unReadNum = 0;
                    isNewChat = true;
                    mData.isLoaclChat = true;
                } else {
                    // A stored row that carries a server id switches the model to a server chat,
                    // so later sends use addMessageF instead of creating the chat again.
                    if (!ChatDbLogic.getInstance().checkIsLocalCId(mData.cId)) {
                        mCId = mData.cId;
                        mIsLocalChat = false;
                        mData.isLoaclChat = false;
                    } else {
                        mData.isLoaclChat = true;
                    }
                }
            } else {
                mData = ChatDbLogic.getInstance().getChatData(this.mCId,
                        0, 0, 0);
            }
            return true;
        }
    }

    /**
     * Stores the message before it goes to the network. A positive return is the local message id,
     * written to msg.localMId and later sent and matched by updateData. Returns null when the id
     * is not positive or the insert throws.
     */
    public MsgData sendMsgFirstAdd(MsgData msg) {
        try {
            if (this.mIsLocalChat) {
                int ret = ChatDbLogic.getInstance().addChatAndMsgF(mData, msg);
                if (ret > 0) {
                    msg.localMId = ret;
                    msg.sendStatus = 1;
                    return msg;
                }
            } else {
                int ret = ChatDbLogic.getInstance().addMessageF(mData, msg);
                if (ret > 0) {
                    msg.localMId = ret;
                    msg.sendStatus = 1;
                    return msg;
                }
            }
        } catch (Exception e) {
            BdLog.e("logic.addChatAndMsgF " + e.getStackTrace());
        }
        return null;
    }

    public MsgData sendMsgLastUpdateSucc(ChatData newData) {
        // The server's chat id is adopted into both the model and mData, so the next send takes
        // the non-local path and sends the real cId.
        if (this.mIsLocalChat) {
            ChatDbLogic.getInstance().addChatAndMsgS_Succ(newData);
            mCId = newData.cId;
            mData.cId = mCId;
            mIsLocalChat = false;
            mData.isLoaclChat = false;
        } else {
            // Records only the first message of newData, under newData's own cId.
            ChatDbLogic.getInstance().addMessageS(newData.cId, newData.msg.get(0));
        }
        return null;
    }

    /**
     * A local chat records the failure through addChatAndMsgS_Fail, and a server chat through
     * addMessageS with the chat's current cId.
     */
    public MsgData sendMsgLastUpdateFail(MsgData mMsg) {
        if (this.mIsLocalChat) {
            ChatDbLogic.getInstance().addChatAndMsgS_Fail(mData.cId, mMsg);
        } else {
            ChatDbLogic.getInstance().addMessageS(mData.cId, mMsg);
        }
        return null;
    }

    public boolean delChat() {
        if (mData != null && mData.cId != null) {
            return ChatDbLogic.getInstance().delOneChat(mData.cId);
        } else {
            return false;
        }
    }

    /**
     * The in-memory list is cleared before the database call, whatever that call returns.
     */
    public boolean clearChat() {
        if (mData != null && mData.cId != null) {
            if (mData.msg != null) {
                mData.msg.clear();
            }
            return ChatDbLogic.getInstance().delOneChatContent(mData.cId);
        } else {
            return false;
        }
    }

    /**
     * Returns false when mData is null; otherwise msg must be non-null. Because the snapshot is
     * taken right before the single add, newAdd always comes out as 1, for example from 7 to 8
     * messages.
     */
    private boolean addData(MsgData msg) {
        setLastNum();
        if (mData == null) {
            return false;
        } else {
            mData.msg.add(msg);
            mData.newAdd = mData.msg.size() - mLastNum;
        }
        return true;
    }

    /**
     * Matches only the user's own messages (iSelf 1) by localMId and copies the server mId and
     * send status onto every match. Needs mData to be loaded.
     */
    public boolean updateData(MsgData data) {
        setLastNum();
        long localMId = data.localMId;
        for (MsgData msg : this.mData.msg) {
            if (msg.iSelf == 1 && msg.localMId == localMId) {
                msg.mId = data.mId;
                msg.sendStatus = data.sendStatus;
            }
        }
        return true;
    }

    /**
     * Types 1, 10 and 19 build a text message, and 2 and 7 build a picture message. Whatever type
     * is passed, text messages get mType 1 and pictures get mType 7.
     */
    public MsgData getNewMsg(int type, int text_type, String text,
                             String fileurl, int width, int height, Bitmap bm) {
        MsgData msg = null;
        if (type == 1 || type == 10 || type == 19) {
            msg = getTextMsg(text, text_type);
        } else if (type == 2 || type == 7) {
            msg = getPicMsg(fileurl, width, height, bm);
        }
        addData(msg);
        return msg;
    }

    public MsgData getNewZXHMsg(int bbtype, QuestionData data) {
        MsgData msg = getEmptyMessage();
        // A null question returns null without appending anything.
        if (data == null) {
            msg = null;
            return msg;
        }

        if (bbtype == 2) {
            msg.is18Tw = 2;
        }
        msg.mHasAnswer = 0;
        // mType 21 makes doSendMsgHttp send the question's content instead of this JSON.
        msg.content = data.mJsonData;
        msg.mQuestion = data;
        msg.mType = 21;
        msg.mQid = data.qId;
        addData(msg);
        return msg;
    }


    /**
     * Built like a text message but with mType 5 and readStatus 1, and appended straight away.
     */
    public MsgData getAddShadowMsg(String text) {
        MsgData msg = new MsgData();
        msg.mId = 0;
        msg.mType = 5;
        msg.time = TimeHelper.getCurrentFixedTime() / 1000;
        msg.content = text;
        msg.width = 0;
        msg.height = 0;
        msg.iSelf = 1;
        msg.localMId = 0;
        msg.sendStatus = 1;
        msg.readStatus = 1;
        addData(msg);
        return msg;
    }

    /**
     * Not appended here; getNewMsg appends it. A text_type of 1 sets is18Tw, which doSendMsgHttp
     * turns into twType 2.
     */
    private MsgData getTextMsg(String text, int text_type) {

        MsgData msg = new MsgData();
        msg.mId = 0;
        msg.mType = 1;
        msg.time = TimeHelper.getCurrentFixedTime() / 1000;
        msg.content = text;
        msg.width = 0;
        msg.height = 0;
        msg.iSelf = 1;
        msg.localMId = 0;
        msg.sendStatus = 1;
        msg.readStatus = 0;
        switch (text_type) {
            case 1:
                msg.is18Tw = 1;
                break;
            default:
                break;
        }
        return msg;
    }

    /**
     * Carries both the text and the expression, and is appended straight away.
     */
    public MsgData getExpressMsg(String text, String expression) {

        MsgData msg = new MsgData();
        msg.mId = 0;
        msg.mType = 9;
        msg.time = TimeHelper.getCurrentFixedTime() / 1000;
        msg.expression = expression;
        msg.content = text;
        msg.width = 0;
        msg.height = 0;
        msg.iSelf = 1;
        msg.localMId = 0;
        msg.sendStatus = 1;
        msg.readStatus = 0;
        addData(msg);
        return msg;
    }

    /**
     * Keeps the duration on the message, where doSendMsgHttp reads it, and is appended straight
     * away.
     */
    public MsgData getVoiceMsg(String text, int duration) {

        MsgData msg = new MsgData();
        msg.mId = 0;
        msg.mType = 8;
        msg.time = TimeHelper.getCurrentFixedTime() / 1000;
        msg.content = text;
        msg.width = 0;
        msg.height = 0;
        msg.iSelf = 1;
        msg.localMId = 0;
        msg.sendStatus = 1;
        msg.readStatus = 0;
        msg.duration = duration;
        addData(msg);
        return msg;
    }

    /**
     * Marks the message as uploading and keeps the bitmap in memory. The file url serves as both
     * content and picture path.
     */
    private MsgData getPicMsg(String fileurl, int width, int height, Bitmap bm) {
        MsgData msg = new MsgData();
        msg.mId = 0;
        msg.mType = 7;
        msg.time = TimeHelper.getCurrentFixedTime() / 1000;
        msg.content = fileurl;
        msg.width = width;
        msg.height = height;
        msg.iSelf = 1;
        msg.localMId = 0;
        msg.sendStatus = 1;
        msg.readStatus = 0;
        msg.picUploading = true;
        msg.mPicBM = bm;
        msg.setPicPath(fileurl);
        return msg;
    }

    /**
     * Resets sendStatus to 1 and then sends the same request again with the message's existing
     * localMId.
     */
    public boolean reSendMsgHttp(MsgData msg) {
        msg.sendStatus = 1;
        return doSendMsgHttp(msg);
    }

    protected SendMsgReqMessage getRequestMessage() {
        return new SendMsgReqMessage(1007002);
    }

    /**
     * Always returns true once the request is handed to BBMessageCenterManager. The message
     * travels as the request's extra so that the response can be tied back to it.
     */
    public boolean doSendMsgHttp(MsgData msg) {
        SendMsgReqMessage message = new SendMsgReqMessage(
                1007002);

        // A local chat sends cId 0 together with rId, cType and wId, with the nickname taken from
        // the account. A server chat sends its cId parsed as a long (0 if parsing fails) and its
        // stored nickname.
        if (mData.isLoaclChat) {
            message.addParam("cId", 0);
            message.addParam("rId", mData.rId);
            message.addParam("cType", mData.cType);
            message.addParam("wId", mData.wId);

            message.addParam("nicName", BBAccountMananger.sharedInstance().getNickName());
        } else {
            message.addParam("cId",
                    JavaTypesHelper.toLong(mData.cId, 0));
            message.addParam("nicName", mData.iNickName);
        }
        message.addParam("contentTimeOut", msg.contentTimeOut);
        message.addParam("localMId", msg.localMId);
        message.addParam("mType", msg.mType);
        if (msg.mType == 21) {
            // For question messages the content parameter is left out when no question is
            // attached.
            if (msg.getQuestion() != null) {
                message.addParam("content", msg.mQuestion.content);
            }
        } else {
            message.addParam("content", msg.content);
        }

        message.addParam("width", msg.width);
        message.addParam("height", msg.height);
        message.addParam("duration", msg.duration);
        message.addParam("expression", msg.expression);
        message.addParam("qId", msg.mQid);
        // Any nonzero is18Tw, whether 1 from text or 2 from questions, is sent as twType 2.
        if (msg.is18Tw != 0) {
            message.addParam("twType", 2);
        } else {
            message.addParam("twType", 0);
        }
        message.setExtra(msg);

        BBMessageCenterManager.sharedInstance().sendMessage(message);

        return true;
    }

    /**
     * Needs a loaded chat with a cId. Flag bits: delete adds 1 and report adds 2, so both give 3.
     */
    public boolean addBlackHttp(boolean isDel, boolean isReport) {
        if (mData == null || mData.cId == null) {
            return false;
        }
        AddBlackReqMessage httpMessage = new AddBlackReqMessage(1007003);
        // Asks MessageManager to drop earlier messages of this command that are tagged with this
        // model's unique id before sending again.
        MessageManager.getInstance().removeMessage(httpMessage.getCmd(), getUniqueID());
        int flag = 0;
        if (isDel) {
            flag += 1;
        }
        if (isReport) {
            flag += 2;
        }
        httpMessage.addParam("cId", mData.cId);
        httpMessage.addParam("flag", flag);
        MessageManager.getInstance().sendMessage(httpMessage);
        return true;
    }

    /**
     * A null or empty buffer returns false and sends nothing. Unlike text sends, this goes through
     * the base model's sendMessage.
     */
    public boolean uploadPicHandle(byte[] byteBuf, MsgData msg) {
        if (byteBuf == null || byteBuf.length == 0) {
            return false;
        }
        UploadPicReqMessage netMessage = new UploadPicReqMessage(
                1007004);
        MessageManager.getInstance().removeMessage(netMessage.getCmd(),
                getUniqueID());
        netMessage.setExtra(msg);
        netMessage.addParam("picFile", byteBuf);
        netMessage.addParam("type", "2");
        sendMessage(netMessage);
        return true;
    }

    /**
     * An empty path, or a file that yields no bytes, returns false before any request is built.
     */
    public boolean uploadVoiceHandle(String voicePath, int duration, MsgData msg) {
        if (voicePath == null || voicePath.length() == 0) {
            return false;
        }
        byte[] byteBuf = FileHelper.GetFileData(voicePath);
        if (byteBuf == null || byteBuf.length == 0) {
            return false;
        }
        UploadVoiceReqMessage netMessage = new UploadVoiceReqMessage();
        MessageManager.getInstance().removeMessage(netMessage.getCmd(),
                getUniqueID());
        netMessage.setExtra(msg);
        netMessage.addParam("voiceFile", byteBuf);
        netMessage.addParam("duration", duration);
        sendMessage(netMessage);
        return true;
    }

    public void setCType(int cType) {
        this.mCType = cType;
    }

    public void setUserData(UserInfo userData) {
        mUser = userData;
    }

    public void setSelfGroupInfo(GroupMsgUserInfo data) {
        mSelfUserInfo = data;
    }


    /**
     * Leaves mType and content unset for the caller to fill in. picUploading is set to true here
     * even for non-picture messages.
     */
    private MsgData getEmptyMessage() {
        MsgData msg = new MsgData();
        msg.mId = 0;
        msg.time = TimeHelper.getCurrentFixedTime() / 1000;
        msg.iSelf = 1;
        msg.localMId = 0;
        msg.sendStatus = 1;
        msg.readStatus = 0;
        msg.picUploading = true;
        return msg;
    }

    /**
     * The content is the chosen option. mQid is copied only when the question message still holds
     * its QuestionData.
     */
    public MsgData getAnsZXHMsg(MsgData questionMsg, QuestionOpData answer) {
        if (questionMsg == null || answer == null) {
            return null;
        }
        MsgData msg = getEmptyMessage();
        msg.mType = 22;
        msg.content = answer.option;
        if (questionMsg.mQuestion != null) {
            msg.mQid = questionMsg.mQuestion.qId;
        }
        addData(msg);
        return msg;

    }

}
