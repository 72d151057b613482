/*
 * Flattens an AllChatList into one list of rows of three kinds and builds a view for each, reusing
 * a recycled view only when it already holds the same kind. setChatList, setData and setMode each
 * rebuild the rows and notify the list. The group rows are read from GroupMessageManager at
 * rebuild time rather than from the chat list, so they change only when one of those setters runs.
 * Listeners set later reach only rows bound after that.
 */
package cn.peldarel.baobao.chat.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.AllChatList;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.chat.widget.FamilyItemView;
import cn.peldarel.baobao.chat.chat.widget.GroupListItemView;
import cn.peldarel.baobao.chat.databinding.ChatItemBinding;
import cn.peldarel.baobao.group.chat.GroupMessageManager;
import cn.peldarel.devlib.image.BBImageLoader;

/**
 * Rows of the chat list: the family chats and the group chats first (not in mode 1, the chat list of a live room),
 * then the personal chats. Each row's root carries its data under R.id.tag_data, which the list's click handlers read.
 */
public class ChatAdapter extends BaseAdapter {

    /**
     * The type values must stay within 0 to getViewTypeCount() - 1 (here 0, 1, 2 with a count of
     * 3), since the list keeps one pool of recycled views per type.
     */
    private static final int TYPE_CHAT = 0;
    private static final int TYPE_FAMILY = 1;
    private static final int TYPE_GROUP = 2;

    private final Context context;
    private int mode;
    private AllChatList chatList;
    /**
     * Holds a mix of FamilyChatData, GroupChatData and ChatData in display order; getView tells
     * them apart by instanceof.
     */
    private final List<Object> items = new ArrayList<>();
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    public ChatAdapter(Context context) {
        this(context, 0);
    }

    /**
     * Mode 1 leaves out the family and group rows; any other mode shows all three kinds.
     */
    public ChatAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        rebuild();
    }

    public AllChatList getChatList() {
        return chatList;
    }

    public void setChatList(AllChatList chatList) {
        this.chatList = chatList;
        rebuild();
    }

    public void setData(AllChatList chatList) {
        setChatList(chatList);
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * For example, 2 families, 3 groups and 5 chats give 10 rows: positions 0-1 family, 2-4 group,
     * 5-9 chat; in mode 1 only the 5 chats, at 0-4. A null chatList gives no rows.
     */
    private void rebuild() {
        items.clear();
        if (chatList != null) {
            if (mode != 1 && chatList.mFamily != null) {
                items.addAll(chatList.mFamily);
            }
            if (mode != 1) {
                items.addAll(GroupMessageManager.getInstance().getChatList());
            }
            if (chatList.mChat != null) {
                items.addAll(chatList.mChat);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids do not follow an item across rebuilds.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Anything that is neither family nor group counts as a chat row, matching getView's last
        // branch, which casts it to ChatData.
        return item instanceof FamilyChatData ? TYPE_FAMILY : item instanceof GroupChatData ? TYPE_GROUP : TYPE_CHAT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = items.get(position);
        View row;
        if (item instanceof FamilyChatData) {
            FamilyItemView itemView;
            // The holder sits in the root's plain tag, apart from the keyed R.id.tag_data tag;
            // checking its class keeps a recycled row of another kind from being reused.
            if (convertView != null && convertView.getTag() instanceof FamilyItemView) {
                itemView = (FamilyItemView) convertView.getTag();
            } else {
                itemView = new FamilyItemView(context);
                itemView.getRootView().setTag(itemView);
            }
            itemView.bindData((FamilyChatData) item);
            row = itemView.getRootView();
        } else if (item instanceof GroupChatData) {
            GroupListItemView itemView;
            if (convertView != null && convertView.getTag() instanceof GroupListItemView) {
                itemView = (GroupListItemView) convertView.getTag();
            } else {
                itemView = new GroupListItemView(context);
                itemView.getRootView().setTag(itemView);
            }
            itemView.setData((GroupChatData) item);
            row = itemView.getRootView();
        } else {
            // getBinding gives null for a view not inflated through data binding, such as a family
            // or group row, and a new chat_item is inflated then.
            ChatItemBinding binding = convertView != null ? DataBindingUtil.getBinding(convertView) : null;
            if (binding == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_item, parent, false);
            }
            bindChat(binding, (ChatData) item);
            row = binding.getRoot();
        }
        // Set on every bind, as a recycled row still carries the previous item.
        row.setTag(R.id.tag_data, item);
        row.setOnClickListener(clickListener);
        row.setOnLongClickListener(longClickListener);
        // setOnClickListener marks the view clickable even when given null, which would swallow
        // the list's item click; this undoes that.
        if (clickListener == null) {
            // the list's own item click handles the row
            row.setClickable(false);
        }
        if (longClickListener == null) {
            row.setLongClickable(false);
        }
        return row;
    }

    private void bindChat(ChatItemBinding binding, ChatData chat) {
        // A set user is read through its userBase; without a user the chat's own nickname is
        // shown.
        binding.chatName.setText(chat.user != null ? chat.user.userBase.nickName : chat.yNickName);
        binding.chatNewmsg.setText(chat.lastMsg);
        // A time of zero or less shows an empty string instead of a formatted time.
        binding.chatTime.setText(chat.lastMsgTime > 0 ? TimeHelper.formatChatTime((int) chat.lastMsgTime) : "");
        binding.chatUserUnread.setVisibility(chat.unReadNum > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when hidden, so a recycled row never shows an old count.
        binding.chatUserUnread.setText(String.valueOf(chat.unReadNum));
        BBImageLoader.loadStyledImageDefault(binding.chatIphoto, chat.cPicUrl != null ? chat.cPicUrl : chat.wPicUrl);
    }
}
