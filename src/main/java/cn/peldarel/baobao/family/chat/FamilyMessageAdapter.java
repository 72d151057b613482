/*
 * Adapts a family chat's message list to a ListView. setMessages stores the list and rebuilds
 * visibleMessages in reverse order. Messages whose type has no view class in
 * FamilyMessageViewManager are dropped, and so are red packets (108) that have no mId yet. Own
 * messages get view types shifted by selfTypeOffset, so own and others' rows never share recycled
 * views. Row views are built by reflection.
 */
package cn.peldarel.baobao.family.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;

import java.util.LinkedList;
import java.util.List;

public class FamilyMessageAdapter extends BaseAdapter {

    private List<FamilyMsgData> messages = null;
    private FamilyChatData chat = null;
    private LinkedList<FamilyMsgData> visibleMessages = new LinkedList<FamilyMsgData>();
    private View.OnClickListener clickListener;
    private Context context;

    /**
     * Read once at construction. Types registered with the manager afterwards are not counted.
     */
    private int selfTypeOffset = FamilyMessageViewManager.getInstance().getTypeCount();

    public FamilyMessageAdapter(Context context) {
        super();
        this.context = context;
    }

    public void updateVisibleMessages() {
        visibleMessages.clear();
        if (messages == null) {
            return;
        }
        for (FamilyMsgData mess : messages) {
            if (FamilyMessageViewManager.getInstance().getItemClass(mess.mType) == null) {
                BBLog.errorLog("un_support_message_type=" + mess.mType);
                continue;
            }

            // 未生成消息id的红包消息不显示
            if (!(mess.mType == 108 && mess.mId == 0)) {
                // addFirst reverses the order: messages [a, b, c] become [c, b, a].
                visibleMessages.addFirst(mess);
            }

        }
    }

    public void setMessages(List<FamilyMsgData> messages) {
        this.messages = messages;
        updateVisibleMessages();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return visibleMessages == null ? 0 : visibleMessages.size();
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= visibleMessages.size()) {
            return null;
        }
        return visibleMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two halves of selfTypeOffset types each, for others' and own messages, plus two more.
        // With an offset of 5 this gives 12.
        return selfTypeOffset * 2 + 2;
    }

    @Override
    public int getItemViewType(int position) {
        FamilyMsgData mess = (FamilyMsgData) getItem(position);
        User user = mess.user;
        // A message with no user is drawn as someone else's.
        if (user == null || user.isSelf == 0) {
            return FamilyMessageViewManager.getInstance().findTypeIndex(mess.mType);
        }
        return FamilyMessageViewManager.getInstance().findTypeIndex(mess.mType) + selfTypeOffset;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseMsgData message = (BaseMsgData) getItem(position);
        // At position 0, getItem(-1) returns null, so the first row gets no previous message.
        BaseMsgData preMsg = (BaseMsgData) getItem(position - 1);
        Class<? extends BaseChatItemView> viewClass = FamilyMessageViewManager.getInstance().getItemClass(
                message.mType);
        try {
            // A view without a tag is built fresh, because the bound item view is read back from
            // the tag.
            if (convertView == null || convertView.getTag() == null) {
                // The view class needs a (Context, boolean) constructor; the boolean tells it
                // whether the message is the user's own.
                BaseChatItemView baseView = (BaseChatItemView) viewClass.getConstructor(Context.class, boolean.class)
                        .newInstance(context, message.isSelf());
                // The listener and chat are given only when a view is created. Later calls to
                // setClickListener or setChat do not reach rows that already exist.
                baseView.setOnClickListener(clickListener);
                baseView.setFamilyChatData(chat);

                convertView = baseView.getView();
                convertView.setTag(baseView);
            }
            BaseChatItemView baseView = (BaseChatItemView) convertView.getTag();
            baseView.setPreviousData(preMsg);
            baseView.setData(message);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building or binding yields a blank View, and the row stays in the
            // list.
            return new View(context);
        }

        return convertView;
    }

    public void setChat(FamilyChatData chat) {
        this.chat = chat;
    }

    public void setClickListener(View.OnClickListener listener){
        clickListener = listener;
    }
}
