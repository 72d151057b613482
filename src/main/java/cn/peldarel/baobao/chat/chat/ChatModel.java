package cn.peldarel.baobao.chat.chat;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.chat.ChatDbLogic;
import cn.peldarel.baobao.chat.chat.data.AllChatList;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.chat.message.AddBlackReqMessage;
import cn.peldarel.baobao.group.chat.GroupMessageManager;
import cn.peldarel.baobao.shadow.message.ShadowDeleteRequestMessage;

import com.umeng.analytics.MobclickAgent;

public class ChatModel extends BaseModel {

	public boolean loadData() {
		mAllData.mChat = ChatDbLogic.getInstance().getAllChat();
		mAllData.mGroup = ChatDbLogic.getInstance().getAllGroupChat();
		if (mAllData.mChat.size() > 0) {
			int totalNum = 0;
			for (ChatData chat : mAllData.mChat) {
				totalNum += chat.unReadNum;
			}
			mUnReadNum = totalNum;
		} else {
			mUnReadNum = 0;
		}
		return true;
	}

	public boolean clearUnread() {
		GroupMessageManager.sharedInstance().clearAllUnRead();
		return ChatDbLogic.getInstance().clearAllUnRead();
	}

	public AllChatList getData() {
		return mAllData;
	}

	public int getUnReadNum() {
		return mUnReadNum;
	}

	/**
	 * Removes the chat both from the database and from the in-memory list. loadData then reloads
	 * the list and recounts unread.
	 */
	public boolean delChat(ChatData chat) {//删除聊天，包括聊天记录以及聊天列表
		if (chat == null || chat.cId == null) {
			return false;
		}
		// The in-memory entry is removed only after the database delete succeeds. loadData runs
		// either way.
		boolean result = ChatDbLogic.getInstance().delOneChat(chat.cId);
		if(result){
			mAllData.mChat.remove(chat);
		}
		loadData();
		return result;
	}
	
	public boolean delChatById(String cid){//根据id删除对应的聊天
		if(cid==null){
			return false;
		}
		boolean result = ChatDbLogic.getInstance().delOneChat(cid);
		if(result){
			for(int i=0;i<mAllData.mChat.size();i++){
				if(cid.equals(mAllData.mChat.get(i).cId)){
					mAllData.mChat.remove(i);
					break;
				}
			}
		}
		loadData();
		return result;
	}

	public boolean clearChat(ChatData chat) {//聊天记录删除
		// The analytics event is recorded even when the input is invalid.
		MobclickAgent.onEvent(TbadkApplication.getInst(), "chat_delete");
		if (chat == null || chat.cId == null) {
			return false;
		}
		boolean result = ChatDbLogic.getInstance().delOneChatContent(chat.cId);
		loadData();
		return result;
	}

	/**
	 * Always returns true. Exceptions are only logged, so a partial clear is not reported to
	 * callers.
	 */
	public boolean delAllChat() {
		try {
			BdLog.i("ChatModel.delAllChat");
			ChatDbLogic.getInstance().clearAllData();
			GroupMessageManager.sharedInstance().deleteAllGroup();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	public boolean delShadow(String cid) {
		ShadowDeleteRequestMessage message = new ShadowDeleteRequestMessage();
		message.setChatId(cid);
		sendMessage(message);
		MobclickAgent.onEvent(TbadkApplication.getInst(), "del_friend");
		return true;
	}

	public boolean addBlackHttp(ChatData chat,boolean isBlack, boolean isReport) {//flag: 1 拉黑, 2 举报
		AddBlackReqMessage message = new AddBlackReqMessage(
				1007003);
		// Any pending request of this command from this model is removed before the new one is
		// sent.
		MessageManager.getInstance().removeMessage(message.getCmd(),getUniqueID());
		// Flag is a bitmask: 1 means block, 2 means report, and both together give 3. Neither
		// gives 0, which is still sent.
		int flag = 0;
		if(isBlack){
			flag+=1;
		}
		if(isReport){
			flag+=2;
		}
		// Reporting without blocking sends no analytics event.
		if(isBlack){
			if(isReport){
				MobclickAgent.onEvent(TbadkApplication.getInst(), "chat_black_report");
			}else{
				MobclickAgent.onEvent(TbadkApplication.getInst(), "chat_black");
			}
		}
		// The chat argument must be non-null, since chat.cId is read here without a check.
		message.addParam("cId", chat.cId);
		message.addParam("flag", Integer.valueOf(flag));
		sendMessage(message);
		return true;
	}

	protected AllChatList mAllData = new AllChatList();
	protected int mUnReadNum = 0;
}
