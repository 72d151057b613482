/*
 * Builds outgoing family chat messages, hands them to SendQueueManager and asks for message loads.
 * Each send method starts from createMessage, sets a type and content, then goes through send to
 * sendMessage. sendMessage wraps the message in a SendData of type 2, adds it at the head of
 * chat.msg if absent and enqueues it. chat must be set before any call, since every method reads
 * it. Load methods dispatch a FamilyLoadRequestMessage with mode 1, 2 or left unset.
 */
package cn.peldarel.baobao.family.chat;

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
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.QuestionData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.family.message.FamilyLoadRequestMessage;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.LinkedList;

public class FamilyMessageModel extends BaseModel {

	private Context context;
	private SendData pendingSend;

	public FamilyMessageModel(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Shared by every builder and load method; it must be set, by setChat or directly, before they
	 * run.
	 */
	public FamilyChatData chat = null;

	private boolean sendMessage(FamilyMsgData message, FamilyMsgData referMessage) {
		SendData data = new SendData();
		data.type = 2;
		data.mMessage = message;
		data.mFamilyChat = chat;

		if (chat.msg == null) {
			chat.msg = new LinkedList<FamilyMsgData>();
		}
		// resend passes the same object back. It is queued again but listed in chat.msg only once.
		if (!(chat.msg.contains(message))) {
			// Newest messages sit at the head of chat.msg.
			chat.msg.addFirst(message);
		}

		data.mReferMessage = referMessage;
		enqueue(data);
		// Always true. The send methods return false only from their own early exits.
		return true;
	}

	public FamilyMsgData createMessage() {
		FamilyMsgData message = new FamilyMsgData();
		message.mId = 0;
		// Server time in seconds, not milliseconds.
		message.time = TimeHelper.getServerTimeMillis() / 1000;
		message.iSelf = 1;
		message.localMId = 0;
		// ORs in bit value 2 and keeps other bits. The image, video and voice senders later OR in
		// 1 as well, so a fresh status of 0 ends as 3 for them.
		message.sendStatus |= 2;
		message.readStatus = 0;
		message.picUploading = true;
		message.user = chat.getUser();

		return message;
	}
	
	/**
	 * Returns null when chat.fStatus is 8. Unlike the send methods, it neither adds the message to
	 * chat.msg nor queues it; the caller must pass the result to enqueue.
	 */
	public SendData createRedMessage() {
		if(chat.fStatus == 8){
			return null;
		}
        FamilyMsgData message = new FamilyMsgData();
        message.sendStatus = 0;
        // No mId is given here, and FamilyMessageAdapter hides type 108 messages whose mId is 0.
        message.mType = 108;
        message.time = TimeHelper.getServerTimeMillis() / 1000;
        message.user = chat.getUser();
        message.readStatus = 0;
        //红包消息的本地id设为当前时间
        message.localMId = System.currentTimeMillis();

        SendData data = new SendData();
        data.type = 2;
        data.mMessage = message;
        data.mFamilyChat = chat;
        if (chat.msg == null) {
            chat.msg = new LinkedList<FamilyMsgData>();
        }
        return data;
    }

	public boolean loadPreviousMessages() {
		FamilyLoadRequestMessage loadHttpMessage = new FamilyLoadRequestMessage();
		loadHttpMessage.setData(chat);  
		loadHttpMessage.mLoadMode = 1;
		dispatchMessage(loadHttpMessage);
		return true;
	}

	public boolean loadNextMessages() {
		FamilyLoadRequestMessage loadHttpMessage = new FamilyLoadRequestMessage();
		loadHttpMessage.setData(chat);
		loadHttpMessage.mLoadMode = 2;
		dispatchMessage(loadHttpMessage);
		return true;
	}

	public boolean loadFamilyChat() {
		// mLoadMode is left at its default, unlike the paging calls that set 1 or 2.
		FamilyLoadRequestMessage loadHttpMessage = new FamilyLoadRequestMessage();
		loadHttpMessage.setData(chat);
		dispatchMessage(loadHttpMessage);
		return true;
	}

    public boolean sendAtMessage(String content, String fuid) {
        FamilyMsgData message = createMessage();
        message.rId = fuid;
        message.content = content;
        message.mType = 107;
        return send(message);
    }
	
	public boolean sendImageMessage(String path) {
		FamilyMsgData message = createMessage();
		message.content = path;
		message.mType = 102;
		return send(message);
	}

	public boolean sendExpression(ExpressItemData item) {
		FamilyMsgData msg = createMessage();
		msg.content = item.mDescript;
		msg.mType = 105;
		msg.expression = item.mExpress;
		return send(msg);
	}

	public void enqueue(SendData msg) {
		if (msg != null) {
			SendQueueManager.getInstance().enqueue(msg);
		} else {
			SendQueueManager.getInstance().enqueue(pendingSend);
		}

		// A chat in state 1 is reset to 0 and queued once through enqueueFamilyMessage. Further
		// sends skip this step.
		if(chat.mState == 1){
			chat.mState = 0;
			SendQueueManager.getInstance().enqueueFamilyMessage(chat, null);
		}


	}

    public boolean sendPickedImage(Intent msg) {

        // The picked image is addressed by its Uri string.
        String pickedImg = msg.getData().toString();
        if (!StringHelper.isNotEmpty(pickedImg)) {
            BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(), "图片加载失败");
            return false;
        }

        FamilyMsgData message = createMessage();
        // Runs synchronously on the calling thread. Width and height come from the bitmap decoded
        // for a 600 by 600 target, not necessarily from the file's own size.
        Bitmap bm = ImageLoader.getInstance().loadImageSync(pickedImg,
                new ImageSize(600, 600),
                ImageConfig.chatPicOptions);

        if (bm != null) {
            message.width = bm.getWidth();
            message.height = bm.getHeight();
        }

        // A positive destroy time makes a type 106 message with that timeout. For example, 5 gives
        // mType 106 and contentTimeOut 5; 0 or a missing extra gives 102.
        if (msg.getIntExtra("key_destory_time", 0) > 0) {
            message.mType = 106;
            message.contentTimeOut = msg.getIntExtra("key_destory_time", 0);
        } else {
            message.mType = 102;
        }

        message.mExterhPath = pickedImg;
        message.sendStatus |= 1;

        return send(message);
    }
    /**
     * 发送特殊消息
     */
    public boolean sendSpecialMessage() {
        FamilyMsgData message = createMessage();
        message.mType = 131;
        return send(message);
    }

    //发送的多问问题消息的设置
    public boolean sendQuestion(QuestionData question) {
        try {
            FamilyMsgData message = createMessage();
            if (question == null) {
                return false;
            }
            // This changes the caller's QuestionData too. Sending the same object twice adds the
            // prefix twice.
            question.content = "@群主 "+question.content;
            message.content = question.content;
            message.mQuestion = question;
            message.mQid = question.qId;
            message.mType = 111;
            return send(message);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

	public boolean sendPlainText(String text,int type) {
		final FamilyMsgData message = createMessage();
		message.content = text;
        message.mType = 101;
		return send(message);
	}

	public boolean sendVideo(String filePath,int playTimes) {
		if (filePath == null) {
			return false;
		}
		FamilyMsgData message = createMessage();

		// If no thumbnail can be made, width and height stay as createMessage left them and mPicBM
		// is null.
		Bitmap bm = ThumbnailUtils.createVideoThumbnail(filePath,MediaStore.Images.Thumbnails.MINI_KIND);
		if (bm != null) {
			message.width = bm.getWidth();
			message.height = bm.getHeight();
		}

		message.mPicBM = bm;
		message.mType = 118;
		message.mExterhPath = filePath;
		message.contentTimeOut = 0;
		message.playTimes = playTimes;
		message.sendStatus |= 1;
		return send(message);
	}

	public boolean sendVoice(String filePath, int duration) {
		FamilyMsgData message = createMessage();
		message.sendStatus |= 1;
		message.mType = 103;
		message.mExterhPath = filePath;
		message.duration = duration;
		// For voice, content and mExterhPath both hold the file path.
		message.content = filePath;
		return send(message);
	}

	private boolean send(FamilyMsgData msg) { // 不会直接发送,而是压入队列.
		return sendMessage(msg, null);
	}

	public void resend(FamilyMsgData mess) {
		// The message goes back as it is, with no fields reset, and keeps its place in chat.msg.
		send(mess);
	}

	public void setChat(FamilyChatData chat) {
		this.chat = chat;
	}
}
