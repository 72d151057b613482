package cn.peldarel.baobao.group.chat;

import androidx.collection.LongSparseArray;

import cn.peldarel.adk.core.util.AsyncHelper;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adp.lib.safe.JavaTypesHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.data.ChatComparator;
import cn.peldarel.baobao.group.db.GroupDao;
import cn.peldarel.baobao.group.db.GroupMessageDao;
import cn.peldarel.baobao.questions.QuestionManager;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Process-wide cache of group chats, keyed by gId, kept in step with GroupDao. Status bits used
 * here are 1 for a message aimed at me, 2 for a join request and 4 for a call.
 */
public class GroupMessageManager {

	private static GroupMessageManager instance = null;

	private volatile boolean loaded = false;
	private int pollIndex = 0;

	private LongSparseArray<GroupChatData> chatMap = null;

	private GroupMessageManager() {
		super();
		chatMap = new LongSparseArray<GroupChatData>();
	}

	private void handleQuestion(GroupMsgData msg) {
		if (msg == null || msg.getQuestion() == null) {
			return;
		}
		QuestionManager.getInstance().saveQuestion(msg.mQuestion);
	}

	public static synchronized GroupMessageManager getInstance() {
		if (instance == null) {
			instance = new GroupMessageManager();
		}
		return instance;
	}

	/**
	 * 全部消息设为已读
	 */
	public boolean markAllRead() {
		if (chatMap == null) {
			return false;
		}
		for (int i = 0; i < chatMap.size(); i++) {
			chatMap.valueAt(i).unReadNum = 0;
		}
		// Unread counts are cleared in memory at once, while the database writes run in the
		// background over the live map.
		AsyncHelper.executeTask(new AsyncHelper.BDTask() {

			@Override
			public Object compute() {
				for (int i = 0; i < chatMap.size(); i++) {
					GroupDao.saveGroup(chatMap.valueAt(i), false);
				}
				return null;
			}

			@Override
			public void onResult(Object result) {

			}
		});
		return true;
	}

	/**
	 * 设为已读
	 */
	public boolean markRead(long gId) {
		GroupChatData data = chatMap.get(gId);
		if (data == null) {
			return false;
		}
		data.unReadNum = 0;
		// 把重要信息标志去掉
		data.mMsgStatus &= ~1;
		GroupDao.saveGroup(data, false);
		return true;
	}

	/**
	 * Stops at the first chat whose merge returns 1, which is the deleted-group case. The result
	 * is the last merge's code, with 0 for none.
	 */
	public int receiveChats(List<GroupChatData> chats) {
		if (chats == null) {
			return 0;
		}
		int res = 0;
		for (GroupChatData chat : chats) {
			res = mergeChat(chat);
			if (res == 1) {
				break;
			}
		}

		return res;
	}

	public void clearChats() {
		if (GroupDao.clearAll()) {
			chatMap.clear();
		}
	}

	public void removeChat(long gId) {
		if (GroupDao.deleteByGroupId(gId)) {
			chatMap.remove(gId);
		}
	}

	public void clearMessages(long gId) {
		GroupMessageDao.clearMessages(gId);
	}

	public List<GroupChatData> getChatList() {
		LinkedList<GroupChatData> res = new LinkedList<GroupChatData>();
		for (int i = 0; i < chatMap.size(); i++) {
			res.add(chatMap.valueAt(i));
		}

		Collections.sort(res, new ChatComparator());
		return res;
	}

	/**
	 * Builds a round-robin list of at most 50 gIds. For example, with 120 chats and pollIndex 100,
	 * it returns ids 100..119 and 0..29, and the next start is 30. With 10 chats it returns all 10
	 * and the index stays the same.
	 */
	public String buildPollIds() {
		StringBuffer sb = new StringBuffer();
		List<GroupChatData> chats = getChatList();
		if (chats == null || chats.size() == 0) {
			return null;
		}
		int count = 0;
		int lcount = chats.size();
		for (int i = pollIndex; i < pollIndex + 50; i++) {
			GroupChatData chatData = chats.get(i % lcount);

			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(chatData.gId);

			count++;
			if (count >= lcount) {
				break;
			}
		}

		pollIndex = (pollIndex + count) % lcount;

		return sb.toString();
	}

	public LinkedList<GroupMsgData> getMessages(long gId) {
		return GroupMessageDao.loadNoticeMessages(gId);
	}

	public GroupChatData getChat(long gId) {
		return chatMap.get(gId);
	}

	public LinkedList<GroupMsgData> getMessagePage(long gId, int direction,
			long minTime, int maxPageSize) {
		LinkedList<GroupMsgData> data = GroupMessageDao.loadMessages(gId, minTime,
				direction, maxPageSize);
		if (data != null) {
			for (GroupMsgData d : data) {
				switch (d.mType) {
				case 136:
					// Called for its effect, so evaluation data is ready before display.
					d.getEvaluateData();
					break;
				}
			}
		}
		return data;
	}

	public int getUnreadCount() {
		if (chatMap == null) {
			return 0;
		}
		int totalCount = 0;
		for (int i = 0; i < chatMap.size(); i++) {
			totalCount += chatMap.valueAt(i).unReadNum;
		}
		return totalCount;
	}
	
	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * 没有加载才加载。
	 */
	public synchronized void load() {
		if (loaded) {
			return;
		}
		LinkedList<GroupChatData> chats = GroupDao.loadAll();
		if (chats == null) {
			return;
		}
		chatMap.clear();
		for (GroupChatData chat : chats) {
			chatMap.put(chat.gId, chat);
		}
		loaded = true;
	}

	/**
	 * 合并轮询数据
	 */
	public int mergeChat(final GroupChatData data) {
		if (data == null) {
			return 0;
		}
		synchronized (chatMap) {
			GroupChatData chat = chatMap.get(data.gId);
			int deleted = 0;
			boolean newGroup = false;
			if (chat == null) {
				newGroup = true;
				chat = data;
				deleted = GroupMessageDao.createMessageTable(data.gId);
				if (deleted == 1) {
					return deleted;
				}
			}

			GroupMessageDao.saveMessages(data);

			if (data.msg != null) {
				for (GroupMsgData msg : data.msg) {
					if(msg.msgUser==null){
						msg.msgUser = new User();
					}
					// My own messages never set status bits or reset the counters below.
					if(msg.msgUser.isSelf != 0){
						continue;
					}
					
					switch (msg.mType) {
					case 111:
					case 114:
						handleQuestion(msg);
						// 继续检查是否发给我
					case 109:
					case 117:
					case 133:
						try {
							String[] rids = msg.rId.split(",");
							// A GUId of 0 means the user has no group identity, so no rId can
							// match.
							if(data.getUser().userGroup.getGUId()==0){
								break;
							}
							for (String rid : rids) {
								if (JavaTypesHelper.toLong(rid, 0L) == data
										.getUser().userGroup.getGUId()) {
									// 此消息给我的，我来提示
									if (GroupMessageActivity.currentGroupId != data.gId) {
										data.mMsgStatus |= 1;
									}

									if (msg.mType == 133) {
										data.mMatchDare = msg;
									}
									break;
								}
							}
						} catch (Exception e) {
						}
						break;
					case 115:
						handleQuestion(msg);
						break;
					case 116:
						data.mMsgStatus |= 2;
						if (!StringHelper.isNotEmpty(msg.content)) {
							msg.content = "申请加群";
						}
						break;
					case 107:
						if (GroupMessageActivity.currentGroupId != data.gId) {
							data.mMsgStatus |= 4;
						}
						break;
					case 136:
						msg.getEvaluateData();
						break;
					default:
						break;
					}

					// Any message from someone else resets these counters and the state before the
					// poll data is merged.
					chat.mZXHNum = 0;
					chat.mTXHostNum = 0;
					chat.mTXNewMemNum = 0;
					chat.mState = 0;
				}
			}
			chat.mergePollData(data);

			chatMap.put(chat.gId, chat);
			// Messages were saved above, so the cached chat does not keep them.
			chat.msg = null;

			if (GroupMessageActivity.currentGroupId == chat.gId) {
				chat.unReadNum = 0;
			} else {
				chat.mMatchDare = null;
			}
			GroupDao.saveGroup(chat, newGroup);
			return deleted;
		}
	}

	/**
	 * Keeps a single cached object per gId. An existing one takes in the incoming fields and stays
	 * the instance that is stored.
	 */
	public boolean updateChat(GroupChatData chat) {
		if (chat == null) {
			return false;
		}
		synchronized (chatMap) {
			GroupChatData chatData = chatMap.get(chat.gId);
			if (chatData == null) {
				GroupMessageDao.createMessageTable(chat.gId);
			} else {
				chatData.mergeDBData(chat);
				chat = chatData;
			}
			chatMap.put(chat.gId, chat);
			GroupDao.saveGroup(chat, false);
		}
		return true;
	}

}
