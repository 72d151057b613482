/*
 * Feeds a ListView of chat messages. setMsgList filters the raw list into visibleMsgs, and
 * getCount, getItem and getView read only that filtered list. Each row's item view is a
 * BaseChatItemView built by reflection from the class PersonalMessageViewManager registers for the
 * message type, then kept in the row view's tag for reuse. Click listeners reach an item view only
 * when it is created, so they must be set before the first getView. ChatData is passed again on
 * every bind.
 */
package cn.peldarel.baobao.chat.msg;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.baobao.chat.msg.widget.PersonalChatMessageItemView;
import cn.peldarel.baobao.chat.msg.widget.PersonalMessageViewManager;

import java.lang.reflect.Constructor;
import java.util.LinkedList;
import java.util.List;

public class MsgAdapter extends BaseAdapter {

    private List<MsgData> msgList;

    private ChatData chatData;
    private Context context;
    private LinkedList<MsgData> visibleMsgs = new LinkedList<>();
    /**
     * Own-message view types are shifted by the number of registered types, so incoming and
     * outgoing rows of one type never share a recycled view. For example, with 10 types, type
     * index 3 maps to 3 or to 13.
     */
    private int selfTypeOffset = PersonalMessageViewManager.getInstance().getCount();
    private OnClickListener itemClickListener = null;
    private OnLongClickListener itemLongClickListener = null;

    public MsgAdapter(Context context) {
        this.context = context;
    }

    private void filterMessages() {
        if (msgList == null || msgList.size() == 0) {
            visibleMsgs.clear();
            return;
        }
        // Builds a new list and then swaps it in, instead of editing visibleMsgs in place. It
        // drops null entries and types that have no registered view class.
        LinkedList<MsgData> newVisibles = new LinkedList<>();
        for (MsgData data : msgList) {
            if (data == null || PersonalMessageViewManager.getInstance()
                    .getViewClass(data.mType) == null) {
                continue;
            }
            // skip messages of type 31/32 that have no id yet
            if((data.mType==32|| data.mType==31)&&data.mId==0){
                continue;
            }
            newVisibles.add(data);
        }
        visibleMsgs = newVisibles;
    }

    public void setMsgList(List<MsgData> msgList) {
        this.msgList = msgList;
        filterMessages();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        MsgData msgData = (MsgData) getItem(position);
        if (msgData.iSelf != 0) {
            return PersonalMessageViewManager.getInstance().indexOfType(msgData.mType) + selfTypeOffset;
        } else {
            return PersonalMessageViewManager.getInstance().indexOfType(msgData.mType);
        }

    }

    @Override
    public int getViewTypeCount() {
        // Twice the registered type count, for incoming and own rows, plus two more slots.
        return PersonalMessageViewManager.getInstance().getCount() * 2 + 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MsgData msg = (MsgData) getItem(position);
        MsgData previousMsg = null;
        if (position > 0) {
            previousMsg = (MsgData) getItem(position - 1);
        }
        try {
            BaseChatItemView baseChatItemView;
            // A recycled row is reused whenever its tag is a BaseChatItemView. The item-view class
            // is chosen from the message type only when a new view is built.
            if (view == null || !(view.getTag() instanceof BaseChatItemView)) {
                Class msgClass = PersonalMessageViewManager.getInstance().getViewClass(msg.mType);
                // Every registered view class needs a public (Context, boolean) constructor. The
                // boolean is true for the user's own messages.
                Constructor constructor = msgClass.getConstructor(new Class[]{Context.class,
                        boolean.class});
                baseChatItemView = (BaseChatItemView) constructor.newInstance(context,
                        msg.iSelf != 0);
                baseChatItemView.setItemClickListener(itemClickListener);
                baseChatItemView.setItemLongClickListener(itemLongClickListener);
                view = baseChatItemView.getView();
                view.setTag(baseChatItemView);

            } else {
                baseChatItemView = (BaseChatItemView) view.getTag();
            }

            baseChatItemView.setChatData(chatData);
            baseChatItemView.setPreviousData(previousMsg);
            baseChatItemView.setData(msg);

            if(baseChatItemView instanceof  PersonalChatMessageItemView){
                PersonalChatMessageItemView messageItemView = (PersonalChatMessageItemView) baseChatItemView;
                messageItemView.updateStatusVisibility(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view = new View(context);
        }

        return view;
    }

    public void setChatData(ChatData data) {
        chatData = data;
    }

    public void setItemClickListener(OnClickListener l) {
        itemClickListener = l;
    }

    public void setItemLongClickListener(OnLongClickListener l) {
        itemLongClickListener = l;
    }

    @Override
    public int getCount() {
        return visibleMsgs.size();
    }

    @Override
    public Object getItem(int position) {
        // Negative positions return null. Positions past the end throw from LinkedList.get.
        if (position < 0) {
            return null;
        }
        return visibleMsgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
