/*
 * Feeds a ListView-style widget with chat messages. setMessages stores the caller's list, and
 * every notifyDataSetChanged call rebuilds the filtered list that getCount, getItem and getView
 * read. Each row view is built by reflection from the class PersonalMessageViewManager registers
 * for the message type. The constructor gets a flag saying whether the message is the user's own,
 * and view types keep own and other rows apart so a recycled row is reused only for the same kind.
 * Click listeners reach a row only when it is created, while ChatData is applied on every bind.
 */
package cn.peldarel.baobao.live.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.baobao.chat.msg.widget.PersonalChatMessageItemView;
import cn.peldarel.baobao.chat.msg.widget.PersonalMessageViewManager;

import java.util.LinkedList;
import java.util.List;

public class MsgAdapter extends BaseAdapter
{

    /**
     * Rows actually shown, rebuilt from messages by filterMessages, so adapter positions index
     * this list and not the caller's.
     */
    private LinkedList<MsgData> visibleMessages = new LinkedList();
    private List<MsgData> messages;
    private Context context;
    private ChatData chatData;
    /**
     * Read once at construction: the number of registered types, used to shift own-message view
     * types past the others.
     */
    private int selfTypeOffset = PersonalMessageViewManager.getInstance()
            .getCount();

    private View.OnClickListener itemClickListener = null;
    private View.OnLongClickListener itemLongClickListener = null;

    public MsgAdapter(Context context)
    {
        this.context = context;
    }

    /**
     * Keeps the caller's order while dropping null entries, types with no registered view class,
     * and types 31 or 32 whose id is still 0.
     */
    private void filterMessages()
    {
        visibleMessages.clear();
        if (messages == null || messages.size() == 0)
        {
            return;
        }

        for (MsgData msg : messages)
        {
            if (msg == null)
            {
                continue;
            }

            if (PersonalMessageViewManager.getInstance()
                    .getViewClass(msg.mType) == null)
            {
                continue;
            }

            // messages of type 31 and 32 are only shown once they have an id
            if ((msg.mType == 32
                    || msg.mType == 31)
                    && msg.mId == 0)
            {
                continue;
            }

            visibleMessages.add(msg);
        }
    }

    /**
     * Keeps a reference to the caller's list, so later changes to it take effect at the next
     * notifyDataSetChanged.
     */
    public void setMessages(List<MsgData> messages)
    {
        this.messages = messages;
        notifyDataSetChanged();
    }

    /**
     * Example: with 5 registered types and a message type at index 2, another user's message gives
     * 2 and the user's own gives 7, so views built with the other self flag are never handed back
     * here.
     */
    @Override
    public int getItemViewType(int position)
    {
        MsgData data = (MsgData) getItem(position);
        if (data.iSelf != 0)
        {
            return PersonalMessageViewManager.getInstance()
                    .indexOfType(data.mType) + selfTypeOffset;
        }
        return PersonalMessageViewManager.getInstance()
                .indexOfType(data.mType);
    }

    @Override
    public int getViewTypeCount()
    {
        // Twice the type count covers the own and other ranges. With 5 types this reports 12,
        // while the highest value getItemViewType gives from a found index is 9.
        return PersonalMessageViewManager.getInstance().getCount() * 2 + 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MsgData data = (MsgData) getItem(position);
        MsgData prevData = null;
        if (position > 0)
        {
            prevData = (MsgData) getItem(position - 1);
        }

        try
        {
            // A recycled view already matches this row's view type, so a new one is built only
            // when none is passed; the item view is kept in the tag for later binds.
            if (convertView == null)
            {
                BaseChatItemView view = (BaseChatItemView) PersonalMessageViewManager
                        .getInstance().getViewClass(data.mType)
                        .getConstructor(Context.class, boolean.class)
                        .newInstance(context, data.iSelf == 0 ? false : true);
                view.setClickListener(itemClickListener);
                view.setItemLongClickListener(itemLongClickListener);
                convertView = view.getView();
                convertView.setTag(view);
            }

            // The previous message is passed so the item view can compare it with its neighbour;
            // it is null for the first row.
            BaseChatItemView v = (BaseChatItemView) convertView.getTag();
            v.setChatData(this.chatData);
            v.setPreviousData(prevData);
            v.setData(data);
            if (v instanceof PersonalChatMessageItemView)
                ((PersonalChatMessageItemView) v)
                        .updateStatusVisibility(position);
            return convertView;
        }
        catch (Exception e)
        {
            // Any failure in reflection, casting or binding is logged and yields an empty View, so
            // the list keeps drawing.
            e.printStackTrace();
            return new View(context);
        }
    }

    /**
     * Filtering runs before the base notification, so getCount already reflects the new list when
     * the widget asks for it.
     */
    @Override
    public void notifyDataSetChanged()
    {
        filterMessages();
        super.notifyDataSetChanged();
    }

    public void setChatData(ChatData data)
    {
        chatData = data;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(View.OnLongClickListener listener)
    {
        this.itemLongClickListener = listener;
    }

    @Override
    public int getCount()
    {
        return visibleMessages.size();
    }

    @Override
    public Object getItem(int position)
    {
        // A negative position yields null; a position at or past getCount throws from
        // LinkedList.get.
        if (position < 0)
        {
            return null;
        }
        return visibleMessages.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

}
