/*
 * Handles requests to load a family chat's message history and registers which item view class
 * draws each message type. When the class is first loaded, its static block registers the load
 * task with the message manager and fills the view registry. The task locks the chat data, merges
 * stored chat info into it, reads a page of messages from the family message manager and joins
 * that page to the messages already held. It then returns a response built from the updated chat
 * data.
 */
package cn.peldarel.baobao.family.chat;

import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.task.CustomMessageTask;
import cn.peldarel.baobao.chat.base.widget.NoticeMessageItemView;
import cn.peldarel.baobao.chat.msg.widget.PersonalLiveGuideItemView;
import cn.peldarel.baobao.chat.msg.widget.PersonalRedGrabItemView;
import cn.peldarel.baobao.family.chat.widget.FamilyImageMessageItemView;
import cn.peldarel.baobao.family.chat.widget.FamilyOfficialMarketingItemView;
import cn.peldarel.baobao.family.chat.widget.FamilyRedEnvelopeItemView;
import cn.peldarel.baobao.family.chat.widget.FamilyTextMessageItemView;
import cn.peldarel.baobao.family.chat.widget.FamilyVoiceMessageItemView;
import cn.peldarel.baobao.family.message.FamilyLoadRequestMessage;
import cn.peldarel.baobao.family.message.FamilyLoadResponsedMessage;

import java.util.LinkedList;

public class FamilyMessageStatic {

	/**
	 * Runs for each load request under command code 2021000, and the incoming message must be a
	 * FamilyLoadRequestMessage or the cast fails. The load mode picks the anchor: mode 1 reads
	 * from the first held message with forward 0, and any other mode reads from the last held
	 * message with forward 1.
	 */
	private static CustomMessageTask.CustomRunnable loadRunnable = new CustomMessageTask.CustomRunnable<FamilyChatData>() {
		@Override
		public CustomResponsedMessage<?> run(CustomMessage<FamilyChatData> customMessage) {
			FamilyLoadRequestMessage requestMessage = (FamilyLoadRequestMessage)customMessage;
			FamilyChatData data = requestMessage.getData();
			long startMid = 0;
			int forward = 0;
			int mLoadMode = requestMessage.mLoadMode;
			// Holding the chat data's lock keeps the anchor read, the DB merge and the list swap
			// together, so no other holder of this lock sees a half-joined list.
			synchronized (data){
				if (mLoadMode != 1) {
					forward = 1;
					if (data.msg != null && data.msg.size() > 0) {
						startMid = data.msg.getLast().localMId;
					}
				}else{
					if (data.msg != null && data.msg.size() > 0) {
						startMid = data.msg.getFirst().localMId;
					}
				}

				data.mergeDBData(FamilyMessageManager.getInstance().getChat(data.fId));
				// Mode 0 reads a page of 10 messages and every other mode reads a page of 50.
				int count = 50;
				if (mLoadMode == 0) {
					count = 10;
				}
				LinkedList<FamilyMsgData> list = FamilyMessageManager.getInstance().loadMessages(data.fId, count, startMid, forward);
				// Messages are marked read only while the app is in the foreground, so loading a
				// chat from the background leaves its unread state alone.
				if(!ActivityStateManager.getInstance().isBackground()) {
					FamilyMessageManager.getInstance().markRead(data.fId);
				}
				FamilyMsgData curMessage = null;
				// If the chat held no messages, the loaded page becomes the list. Mode 1 puts the
				// page ahead of the held messages and mode 2 puts it after them. Any other mode
				// with held messages keeps data.msg as it was. Example: held [5,6,7] in mode 2
				// reads from 7 and gives [5,6,7,loaded...], and message 7 is handed back as mCur.
				if (data.msg == null || data.msg.size() == 0) {
					data.msg = list;
				} else {
					if (mLoadMode == 1) {
						list.addAll(data.msg);
						data.msg = list;
					} else if (mLoadMode == 2) {
						curMessage = data.msg.getLast();
						list.addAll(0, data.msg);
						data.msg = list;
					}
				}

				// The response uses the same command code as the task. If decoding fails, it is
				// sent back with error -1 and a failure string instead of being thrown.
				FamilyLoadResponsedMessage message = new FamilyLoadResponsedMessage(2021000);
				try {
					message.decodeInBackGround(2021000, data);
					message.mCur = curMessage;
				} catch (Exception e) {
					e.printStackTrace();
					message.setError(-1);
					message.setErrorString("数据库读取失败！");
				}
				return message;
			}

		}

	};

	private static CustomMessageTask loadTask = new CustomMessageTask(2021000,loadRunnable);

	static{
		// These steps run once, when the class loads, so a load request can only be served after
		// this class has been touched. Some type keys share a view: 101 and 107 both use the text
		// view, and 102 and 106 both use the image view.
		MessageManager.getInstance().registerTask(loadTask);
		FamilyMessageViewManager.getInstance().registerItemClass(101, FamilyTextMessageItemView.class);
		FamilyMessageViewManager.getInstance().registerItemClass(102, FamilyImageMessageItemView.class);
		FamilyMessageViewManager.getInstance().registerItemClass( 106, FamilyImageMessageItemView.class);
		FamilyMessageViewManager.getInstance().registerItemClass( 103, FamilyVoiceMessageItemView.class);
		FamilyMessageViewManager.getInstance().registerItemClass( 105, NoticeMessageItemView.class);
		FamilyMessageViewManager.getInstance().registerItemClass( 107, FamilyTextMessageItemView.class);
		FamilyMessageViewManager.getInstance().registerItemClass( 108, FamilyRedEnvelopeItemView.class);
		FamilyMessageViewManager.getInstance().registerItemClass( 109, PersonalRedGrabItemView.class);
		FamilyMessageViewManager.getInstance().registerItemClass( 110, PersonalLiveGuideItemView.class);
		FamilyMessageViewManager.getInstance().registerItemClass( 111, FamilyOfficialMarketingItemView.class);
	}


}
