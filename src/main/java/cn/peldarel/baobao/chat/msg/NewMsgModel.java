/*
 * Turns the launch parameters of the chat screen into the ChatData it shows. dealIntent and
 * dealBundle read the same three keys, "type", "data" and "data2", and both pass them to
 * fillParam. fillParam first asks ChatDbLogic for a stored chat by type and peer id. For most
 * types, when nothing is stored, it builds a fresh chat from getLocalChat plus the peer's profile.
 * The result lands in mData, which checkParam reports as usable only when it is non-null.
 */
package cn.peldarel.baobao.chat.msg;

import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.baobao.chat.ChatDbLogic;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.msg.data.MsgData;
import cn.peldarel.baobao.data.ReplyData;
import cn.peldarel.baobao.data.UserInfo;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.group.data.GroupMsgUserInfo;
import cn.peldarel.baobao.strategy.StategyManager;

import java.io.Serializable;

public class NewMsgModel extends BaseModel {
    /**
     * chat info
     */
    public ChatData mData = null;

    public void dealIntent(Intent intent) {
        int type = intent.getIntExtra("type", 0);
        Serializable data = intent.getSerializableExtra("data");
        Serializable data2 = intent.getSerializableExtra("data2");
        mData = fillParam(type, data, data2);
    }

    public void dealBundle(Bundle bundle) {
        int type = bundle.getInt("type", 0);
        Serializable data = bundle.getSerializable("data");
        Serializable data2 = bundle.getSerializable("data2");
        mData = fillParam(type, data, data2);
    }

    /**
     * data and data2 are cast to the class each type expects, so a mismatched object throws
     * ClassCastException.
     */
    private ChatData fillParam(int type, Object data, Object data2) {
        ChatData mChatData = null;
        switch (type) {
            // Type 4 depends on the strategy configuration; when getStategyConf() returns null,
            // the method returns null and checkParam fails.
            case 4: {
                if (StategyManager.sharedInstance().getStategyConf() != null) {
                    mChatData = ChatDbLogic.getInstance().getChatData(null, 4, StategyManager.sharedInstance().getStategyConf().bbChatWId, 0);
                    if (mChatData == null) {
                        mChatData = getLocalChat();
                        mChatData.wId = StategyManager.sharedInstance().getStategyConf().bbChatWId;
                        mChatData.wPicUrl = StategyManager.sharedInstance().getStategyConf().bbChatPicUrl;
                        mChatData.yNickName = StategyManager.sharedInstance().getStategyConf().bbChatNickName;
                    }
                }
                break;
            }
            // The default case covers type 0 and any unknown code. It looks the chat up by its cId
            // as a string and has no fallback, so a chat missing from the store yields null.
            default: {
                ChatData chatData = (ChatData) data;
                mChatData = ChatDbLogic.getInstance().getChatData(
                        String.valueOf(chatData.cId), 0, 0, 0);
                break;
            }
            case 2: {
                ReplyData mRData = (ReplyData) data;
                // For replies the reply id rId is the fourth lookup argument, and it is also
                // copied onto a newly built chat.
                mChatData = ChatDbLogic.getInstance().getChatData(null, 2, mRData.mainWId, mRData.rId);
                if (mChatData == null) {
                    mChatData = getLocalChat();
                    mChatData.cType = 2;
                    mChatData.wId = (int) mRData.mainWId;
                    mChatData.wPicUrl = mRData.picUrl;
                    mChatData.yNickName = mRData.nickName;
                    mChatData.ySex = mRData.sex;
                    mChatData.yStag = mRData.stag;
                    mChatData.yPtag = mRData.ptag;
                    mChatData.rId = mRData.rId;
                    mChatData.yPosition = mRData.position;
                }
                break;
            }
            case 1: {
                // Like the other types, a new whisper chat copies the whisper id into wId.
                WhisperData mWData = (WhisperData) data;

                mChatData = ChatDbLogic.getInstance().getChatData(null, 1, mWData.wId, 0);
                if (mChatData == null) {
                    mChatData = getLocalChat();
                    mChatData.cType = 1;
                    // When the source id is a long, this cast keeps only its low 32 bits:
                    // 4294967297 is stored as 1, while the lookup above used the full value.
                    mChatData.wId = (int) mWData.wId;
                    mChatData.wPicUrl = mWData.picUrl;
                    mChatData.yNickName = mWData.nickName;
                    mChatData.ySex = mWData.sex;
                    mChatData.yStag = mWData.stag;
                    mChatData.yPtag = mWData.ptag;
                    mChatData.yPosition = mWData.position;
                }
                break;
            }
            case 16: {
                GroupMsgUserInfo mOpu = (GroupMsgUserInfo) data;
                GroupMsgUserInfo mSelfu = (GroupMsgUserInfo) data2;

                // Group chats are looked up by the peer's gUId.
                mChatData = ChatDbLogic.getInstance().getChatData(null, 16, mOpu.gUId, 0);
                if (mChatData == null) {
                    mChatData = getLocalChat();
                    mChatData.cType = 16;
                    mChatData.wId = (int) mOpu.gUId;
                    mChatData.wPicUrl = mOpu.picUrl;
                    mChatData.yNickName = mOpu.nickName;
                    mChatData.ySex = mOpu.sex;
                    mChatData.yStag = mOpu.stag;
                    mChatData.yPosition = mOpu.position;
                    // data2 is optional: without it, iStag and iSex keep the current account's
                    // values set by getLocalChat.
                    if(mSelfu!=null){
                        mChatData.iStag = mSelfu.stag;
                        mChatData.iSex = mSelfu.sex;
                    }
                }
                break;
            }
            case 14: {
                // startActivityFromUser passes the user as a UserInfo.
                UserInfo mUserData = (UserInfo) data;
                mChatData = ChatDbLogic.getInstance().getChatData(null,
                        14, mUserData.bbId, 0);
                if (mChatData == null) {
                    mChatData = getLocalChat();
                    mChatData.cType = 14;
                    mChatData.wId = (int) mUserData.bbId;
                    mChatData.wPicUrl = mUserData.picUrl;
                    mChatData.yNickName = mUserData.nickName;
                    mChatData.ySex = mUserData.sex;
                    mChatData.yStag = mUserData.stag;
                    mChatData.yPosition = mUserData.position;
                    mChatData.icon = mUserData.icon;
                }
                break;
            }
        }
        return mChatData;
    }

    /**
     * Starts a chat owned by the current account. Its own stag and sex come from BBAccountMananger
     * and yLive is set to 1; callers fill in the peer fields.
     */
    public ChatData getLocalChat() {
        ChatData data = new ChatData();
        data.iStag = BBAccountMananger.sharedInstance().getUserSTag();
        data.yLive = 1;
        data.iSex = BBAccountMananger.sharedInstance().getUserSexCode();
        return data;
    }

    public boolean checkParam() {
        if (mData == null) {
            return false;
        }
        return true;
    }

    /**
     * Returns true without using the message.
     */
    public boolean sendMessage(MsgData message) {
        return true;
    }
}
