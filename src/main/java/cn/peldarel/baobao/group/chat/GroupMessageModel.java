/*
 * Builds outgoing group chat messages, puts them on the send path, and asks for message pages for
 * the current group chat. Each send method starts from createBaseMessage, sets a type and content,
 * and goes through sendMessageWithRefer. That method puts the message at the head of the chat's
 * in-memory list. It then either queues the message or, if the user's profile is incomplete, keeps
 * it in mPendingSend and opens portrait selection, so that a later enqueueSend(null) queues it.
 * setGroupChat must be called before any send or load, because each of those paths reads
 * mGroupChat.
 */
package cn.peldarel.baobao.group.chat;

import cn.peldarel.adk.base.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.ExpressItemData;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.QuestionData;
import cn.peldarel.adk.data.QuestionOpData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.group.chat.message.GroupLoadRequestMessage;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;
import cn.peldarel.baobao.group.db.GroupMessageDao;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;

public class GroupMessageModel extends BaseModel {

    /**
     * Null until setGroupChat is called; sends and loads dereference it without checking.
     */
    public GroupChatData mGroupChat = null;
    /**
     * Cast to BaseActivity when the profile is incomplete, so it must be an activity for that path
     * to work.
     */
    private Context mContext;
    /**
     * Holds only one message: a second send before enqueueSend(null) overwrites the first.
     */
    private SendData mPendingSend;

    public GroupMessageModel(Context context) {
        mContext = context;
    }


    /*
    **设置群聊
    */
    public void setGroupChat(GroupChatData groupChat) {
        mGroupChat = groupChat;
    }

    /**
     * 发送消息
     */
    private boolean sendMessage(GroupMsgData data) {
        // Same path as a reply, with no referenced message.
        return sendMessageWithRefer(data, null);
    }


    /**
     * 发送消息，需要发送的消息和引用的消息
     */
    private boolean sendMessageWithRefer(GroupMsgData message, GroupMsgData referMessage) {
        // At gStatus 8 the message is neither added to the chat list nor queued, and false is
        // returned.
        if (mGroupChat.gStatus == 8) {
            return false;
        }
        SendData sendData = new SendData();
        sendData.type = 1;
        sendData.mMessage = message;
        sendData.mGroupChat = mGroupChat;
        if (mGroupChat.msg == null) {
            mGroupChat.msg = new LinkedList<GroupMsgData>();
        }
        // The contains check keeps resendMessage from adding a message that is already listed a
        // second time. New messages go to the head, so the head is the newest.
        if (!mGroupChat.msg.contains(message)) {
            mGroupChat.msg.addFirst(message);
        }
        sendData.mReferMessage = referMessage;

        // 需要先完善资料时，暂存待发送的消息
        if (UserHelper.INSTANCE.isProfileIncomplete()) {
            mPendingSend = sendData;
            ProfileRouter.INSTANCE.selectPortrait((BaseActivity) mContext, 2);
        } else {
            enqueueSend(sendData);
        }
        return true;
    }

    /**
     * 发送问题消息
     */
    public boolean sendQuestion(int i, QuestionData question) {
        // Returns false for a null question before any message is built; otherwise sends type 115
        // carrying the question's text and qId.
        if (question == null) {
            return false;
        }
        GroupMsgData msg = createBaseMessage();
        msg.content = question.content;
        msg.mQuestion = question;
        msg.mQid = question.qId;
        msg.mType = 115;
        return sendMessage(msg);
    }

    /*
    *
    * 创建一条待发送的基础消息
    */
    public GroupMsgData createBaseMessage() {
        // Builds a message with no server id (mId 0), time in seconds from server time (12_345_678
        // ms gives 12_345), sendStatus 2, unread, and the chat's own user as sender. It does not
        // add the message to any list.
        GroupMsgData message = new GroupMsgData();
        message.mId = 0L;
        message.time = TimeHelper.getServerTimeMillis() / 1000;
        message.sendStatus = 2;
        message.readStatus = 0;
        message.picUploading = true;
        message.msgUser = mGroupChat.getUser();
        return message;
    }

    /**
     * 获取发送出去的消息
     */
    public SendData createRedEnvelopeSend() {
        // Returns null at gStatus 8. Otherwise builds a type 137 message with sendStatus 0 wrapped
        // in SendData, without adding it to the chat list or queueing it; passing it on is left to
        // the caller.
        if (mGroupChat.gStatus == 8) {
            return null;
        }
        GroupMsgData message = new GroupMsgData();
        message.sendStatus = 0;
        message.mType = 137;
        message.time = TimeHelper.getServerTimeMillis() / 1000;
        message.msgUser = mGroupChat.getUser();
        message.readStatus = 0;

        SendData sendData = new SendData();
        sendData.type = 1;
        sendData.mMessage = message;
        sendData.mGroupChat = mGroupChat;
        if (mGroupChat.msg == null) {
            mGroupChat.msg = new LinkedList<GroupMsgData>();
        }
        return sendData;
    }

    /**
     * In GroupMessageStatic's load runnable, mode 1 anchors on the head of the list and puts the
     * loaded page in front of it.
     */
    public boolean loadNewMessages() {
        GroupLoadRequestMessage msg = new GroupLoadRequestMessage();
        msg.setData(mGroupChat);
        msg.mLoadMode = 1;
        dispatchMessage(msg);
        return true;
    }

    /**
     * Mode 2 anchors on the tail and appends the page, remembering the old tail as the response
     * cursor.
     */
    public boolean loadHistoryMessages() {
        GroupLoadRequestMessage msg = new GroupLoadRequestMessage();
        msg.setData(mGroupChat);
        msg.mLoadMode = 2;
        dispatchMessage(msg);

        return true;
    }

    /**
     * No load mode is set here, so the request carries whatever default GroupLoadRequestMessage
     * gives mLoadMode.
     */
    public boolean loadGroupChat() {
        CustomMessage<GroupChatData> msg = new GroupLoadRequestMessage();
        msg.setData(mGroupChat);
        dispatchMessage(msg);
        return true;
    }

    /**
     * Reuses the normal send path, so the gStatus and profile checks apply again; the boolean
     * result is dropped.
     */
    public void resendMessage(GroupMsgData data) {
        sendMessage(data);
    }

    /**
     * Returns false when either argument or the original question is null. Any exception while
     * building or saving is caught, and false is returned.
     */
    public boolean answerQuestion(GroupMsgData groupMsg, QuestionOpData data) {
        if (groupMsg == null || data == null) return false;
        try {
            GroupMsgData msg = createBaseMessage();
            QuestionData mQuestion = groupMsg.mQuestion;
            if (mQuestion == null) return false;
            // The original is marked answered and saved before the reply is sent, so it stays
            // marked even if sendMessage then returns false.
            groupMsg.mHasAnswer = 1;
            GroupMessageDao.updateMessage(mGroupChat.gId, groupMsg);
            msg.content = data.option;
            msg.mQuestion = mQuestion;
            msg.mQid = mQuestion.qId;
            msg.mType = 117;
            //回复别人提的问题，需要带上对应的@
            User msgUser = groupMsg.msgUser;
            // Only when replying to someone else: a sender with group mark 1 gets the prefix "@群主
            // ", and anyone else gets "@" plus their nickname. Option "A" to a user whose nickname
            // is nick becomes "@nick A", and rId becomes their group user id.
            if (msgUser != null && msgUser.isSelf == 0) {
                if (msgUser.userGroup.getMark() == 1) {
                    msg.content = "@群主 " + msg.content;
                } else {
                    msg.content = "@" + groupMsg.msgUser.userBase.getNickName() + " " + msg.content;
                }
                msg.rId = String.valueOf(groupMsg.msgUser.userGroup.getGUId());
            }
            return sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 发送带@对象的文字消息
     */
    public boolean sendTextWithTarget(String sendMessage, String targetId) {
        // Type 109 text whose rId names the @ target.
        GroupMsgData msg = createBaseMessage();
        msg.rId = targetId;
        msg.content = sendMessage;
        msg.mType = 109;
        return sendMessage(msg);
    }

    /**
     * 发送文字消息
     */
    public boolean sendText(String message) {
        GroupMsgData msg = createBaseMessage();
        msg.content = message;
        msg.mType = 106;
        return sendMessage(msg);
    }

    /**
     * 发送表情
     */
    public boolean sendExpression(ExpressItemData data) {
        // data must not be null; its description becomes the text and mExpress the expression.
        GroupMsgData msg = createBaseMessage();
        msg.content = data.mDescript;
        msg.mType = 105;
        msg.expression = data.mExpress;
        return sendMessage(msg);
    }


    /**
     * Logs an analytics event first, then sends type 132 with msg as the referenced message in
     * SendData.mReferMessage.
     */
    public boolean sendDareJoin(GroupMsgData msg) {
        MobclickAgent.onEvent(TbadkApplication.getInstance(), "group_chat_dare_join");
        GroupMsgData groupMsgData = createBaseMessage();
        groupMsgData.mType = 132;
        return sendMessageWithRefer(groupMsgData, msg);
    }


    /**
     * 消息放到发送队列中
     */
    public void enqueueSend(SendData data) {
        // A null argument sends the parked mPendingSend instead.
        if (data != null)
            SendQueueManager.getInstance().enqueue(data);
        else
            SendQueueManager.getInstance().enqueue(mPendingSend);
        // mState 1 means sending for this chat was paused; it is set back to 0 and the chat is
        // saved with it.
        if (mGroupChat.mState == 1) {
            mGroupChat.mState = 0;
            SendQueueManager.getInstance().updateChat(mGroupChat, null);
        }

    }


    /**
     * 发送图片消息
     */
    public boolean sendImage(final Intent data) {
        // data.getData() must not be null. An empty URI string shows a toast and returns false.
        String path = data.getData().toString();
        if (!StringHelper.isNotEmpty(path)) {
            BdUtilHelper.showToast(TbadkApplication.getInstance(), "图片加载失败");
            return false;
        }
        final GroupMsgData msg = createBaseMessage();

        // Decodes on the calling thread at a 600x600 target, so width and height are those of the
        // decoded bitmap, not necessarily of the file. If decoding fails, they stay unset.
        Bitmap bitmap = ImageLoader.getInstance().loadImageSync(path, new ImageSize(600, 600), ImageConfig.DEFAULT_OPTIONS);

        if (bitmap != null) {
            msg.width = bitmap.getWidth();
            msg.height = bitmap.getHeight();
        }
        // A positive key_destory_time extra, for example 5, gives type 103 with contentTimeOut 5;
        // a missing or zero extra gives type 102.
        if (data.getIntExtra("key_destory_time", 0) > 0) {
            msg.mType = 103;
            msg.contentTimeOut = data.getIntExtra("key_destory_time", 0);
        } else {
            msg.mType = 102;
        }
        msg.mExterhPath = path;
        // Sets bit 1 on top of the base status, so 2 becomes 3.
        msg.sendStatus |= 1;
        return sendMessage(msg);
    }

    /**
     * In the send runnable, a new type 131 or 132 message does not become the chat's mLastMsg.
     */
    public boolean sendDareStart() {
        GroupMsgData msg = createBaseMessage();
        msg.mType = 131;
        return sendMessage(msg);
    }

    /**
     * 向群主提问
     */
    public boolean sendQuestionToHost(final QuestionData question) {
        // A null question returns false, but only after a base message has been built. A missing
        // masterUser raises an exception that is caught and returns false.
        try {
            final GroupMsgData msg = createBaseMessage();
            if (question == null) return false;
            String questionStr = "@群主 " + question.content;
            // The caller's QuestionData is changed in place, so "hi" becomes "@群主 hi", and passing
            // the same object again adds a second prefix.
            question.content = questionStr;
            msg.content = question.content;
            msg.mQuestion = question;
            msg.mQid = question.qId;
            msg.mType = 111;
            // The target is the group user id of the group's host.
            msg.rId = String.valueOf(mGroupChat.masterUser.userGroup.getGUId());
            return sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendQuestionReply(GroupMsgData data, QuestionData questionData) {
        try {
            // Like sendQuestionToHost, but sends type 114 addressed to data's author. A null data
            // or author raises an exception, which is caught and returns false.
            final GroupMsgData msg = createBaseMessage();
            if (questionData == null) return false;
            String questionStr = "@" + data.msgUser.userBase.getNickName() + " " +
                    questionData.content;
            questionData.content = questionStr;
            msg.content = questionData.content;
            msg.mQuestion = questionData;
            msg.mQid = questionData.qId;
            msg.mType = 114;
            msg.rId = String.valueOf(data.msgUser.userGroup.getGUId());
            return sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 发送普通文字消息
     */
    public boolean sendPlainText(String message, int duration) {
        // Type 101 plain text.
        GroupMsgData msg = createBaseMessage();
        msg.content = message;
        msg.mType = 101;
        return sendMessage(msg);
    }

    /**
     * 发送视频消息
     */
    public boolean sendVideo(String path, int playTimes) {
        final GroupMsgData msg;
        if (path == null) {
            return false;
        }
        msg = createBaseMessage();
        // The thumbnail is built on the calling thread; if it is null, width and height stay unset
        // and mPicBM is null.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
        if (bitmap != null) {
            msg.width = bitmap.getWidth();
            msg.height = bitmap.getHeight();
        }
        msg.mPicBM = bitmap;
        msg.mType = 118;
        msg.mExterhPath = path;
        msg.contentTimeOut = 0;
        msg.playTimes = playTimes;
        msg.sendStatus |= 1;
        return sendMessage(msg);
    }

    /**
     * 发送语音消息
     */
    public boolean sendVoice(String path, int duration) {

        // Bit 1 is set on sendStatus, as for images and video. The file path is stored both as the
        // external path and as the content.
        final GroupMsgData msg = createBaseMessage();
        msg.sendStatus |= 1;
        msg.mType = 104;
        msg.mExterhPath = path;
        msg.duration = duration;
        msg.content = path;
        return sendMessage(msg);
    }

}
