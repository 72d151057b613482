package cn.peldarel.baobao.group.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.baobao.group.chat.widget.GroupMessageViewManager;

import java.util.LinkedList;
import java.util.List;

/**
 * Feeds group messages to a list view. setMessages stores the list and calls filterMessages, which
 * builds visibleMsgs in reverse order. Messages whose type has no registered view class are
 * dropped, and so are messages of three types whose mId is 0. Rows are built by reflection from
 * the registered BaseChatItemView class and kept as the view's tag. getItemViewType splits own and
 * others' messages into separate ranges, so recycled views match the sender side.
 */
public class GroupMessageAdapter extends BaseAdapter {

	private Context context = null;
	private List<GroupMsgData> msgList = null;
	private GroupChatData chatData = null;
	private LinkedList<GroupMsgData> visibleMsgs = new LinkedList<GroupMsgData>();

	private View.OnClickListener clickListener;

	/**
	 * addFirst reverses the order. For example, msgList [a, b, c] becomes visibleMsgs [c, b, a].
	 */
	public void filterMessages() {
		visibleMsgs.clear();
		if (msgList != null) {
			for (GroupMsgData msg : msgList) {
				if (GroupMessageViewManager.getInstance().getViewClass(msg.mType) == null) {
					BdLog.log("un_support_message_type=" + msg.mType);
					continue;
				}
				switch (msg.mType) {
				case 131:
				case 132:
				case 137:
					// For these three types, a message is hidden while its mId is 0.
					if (msg.mId != 0) {
						visibleMsgs.addFirst(msg);
					}
					break;
				default:
					visibleMsgs.addFirst(msg);
					break;
				}
			}
		}
	}

	public GroupMessageAdapter(Context context) {
		this.context = context;

	}

	/**
	 * Read once when the adapter is constructed. Types registered later do not move this offset.
	 */
	private int selfViewTypeOffset = GroupMessageViewManager.getInstance().getCount();

	public void setMessages(List<GroupMsgData> msg) {
		// The list is kept by reference. Later changes to it show only after filterMessages and
		// notifyDataSetChanged run again.
		this.msgList = msg;
		filterMessages();
		notifyDataSetChanged();
	}

	public void setChatData(GroupChatData chatData) {
		// Applied only to item views created after this call. Recycled rows keep the chat data
		// they were built with.
		this.chatData = chatData;
	}

	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public int getCount() {
		return visibleMsgs != null ? visibleMsgs.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null outside the range. getView depends on this, because for position 0 the
		// previous message is null.
		if (position >= 0 && position < visibleMsgs.size()) {
			return visibleMsgs.get(position);
		} else {
			return null;
		}
	}

	@Override
	public int getItemViewType(int position) {
		GroupMsgData msg = (GroupMsgData) this.getItem(position);
		// Own messages are shifted past the other range. With an offset of 10 and a type index of
		// 3, an own message gives 13 and another's gives 3.
		if (msg.msgUser != null && msg.msgUser.isSelf != 0) {
			return selfViewTypeOffset
					+ GroupMessageViewManager.getInstance().indexOfType(msg.mType);
		} else {
			return GroupMessageViewManager.getInstance().indexOfType(msg.mType);
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View arg1, ViewGroup arg2) {
		final BaseMsgData msgData = (BaseMsgData) getItem(position);
		final BaseMsgData prevMsgData = (BaseMsgData) getItem(position - 1);

		Class<? extends BaseChatItemView> resViewItemType = GroupMessageViewManager
				.getInstance().getViewClass(msgData.mType);
		try {
			BaseChatItemView itemView = null;
			// A recycled view is reused as is. Its class matches only because getItemViewType
			// keeps sender side and type apart.
			if (arg1 == null) {
				itemView = resViewItemType.getConstructor(Context.class,
						boolean.class).newInstance(context, msgData.isSelf());
				itemView.setClickListener(clickListener);
				itemView.setGroupChatData(chatData);
				arg1 = itemView.getView();
				arg1.setTag(itemView);
			}
			itemView = (BaseChatItemView) arg1.getTag();
			itemView.setPreviousData(prevMsgData);
			itemView.setData(msgData);

		} catch (Exception e) {
			e.printStackTrace();
			return new View(context);
		}
		return arg1;
	}

	@Override
	public int getViewTypeCount() {
		// With 10 registered types this reports 22. That covers indices 0–19 from getItemViewType,
		// provided indexOfType stays below the count.
		return selfViewTypeOffset * 2 + 2;
	}
}
