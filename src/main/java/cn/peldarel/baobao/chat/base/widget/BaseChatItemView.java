package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;

/**
 * Base for chat rows; shows a time label above a message when it starts a new time group.
 */
public abstract class BaseChatItemView<T extends BaseMsgData> extends BaseView<T> {

    protected TextView timeTextView;

    protected ChatData chatData = null;
    protected FamilyChatData familyChatData = null;
    protected T previousData = null;
    protected T messageData;

    public BaseChatItemView(Context context, int layoutId) {
        super(context, layoutId);
        timeTextView = rootView.findViewById(R.id.chatmsg_item_timetex);
    }

    protected void bindMessage(T messageData) {

    }

    /**
     * Needs messageData set first; setData assigns it before this is called.
     */
    private boolean needsTimeLabel() {
        if (previousData == null) {
            // 如果没有前一条消息，肯定是第一条消息
            return true;
        }
        long delta = messageData.time - previousData.time;
        // Times are compared in seconds, so 5 * 60 is five minutes; a gap of exactly 300 seconds
        // shows no label.
        if (delta > 5 * 60) {
            // 超过五分钟，需要显示
            return true;
        }
        return false;
    }

    @Override
    public void setData(T data) {
        messageData = data;
        bindMessage(data);
        bindData(data);
        if (timeTextView != null) {
            if (needsTimeLabel()) {
                timeTextView.setVisibility(View.VISIBLE);
                String timeStr = StringHelper.formatTime(data.time, TimeHelper.getServerTimeMillis());
                timeTextView.setText(timeStr);
            } else {
                timeTextView.setVisibility(View.GONE);
            }
        }
    }

    public void setChatData(ChatData chatData) {
        this.chatData = chatData;
    }

    public void setFamilyChatData(FamilyChatData chatData) {
        this.familyChatData = chatData;
    }

    public void setPreviousData(T previousData) {
        this.previousData = previousData;
    }

    /**
     * Long presses on the row go to this listener, with the row's message in the tag_data tag.
     */
    public void setItemLongClickListener(View.OnLongClickListener listener) {
        if (rootView != null) {
            rootView.setOnLongClickListener(listener);
        }
    }

    /**
     * The chat's listener (MsgAdapter hands it here) reaches both hooks the rows override: the row
     * itself (setOnClickListener) and the parts a row hands it to (setClickListener: a question's
     * options, a guide's button).
     */
    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        super.setItemClickListener(listener);
        setClickListener(listener);
    }

    // Declared here with the item's message type, so raw rows override it with bindData(BaseMsgData).
    @Override
    protected void bindData(T data) {
        super.bindData(data);
    }

    /** The group chat that a group message row belongs to (the group list's adapter sets it). */
    protected cn.peldarel.adk.data.GroupChatData groupChatData = null;

    public void setGroupChatData(cn.peldarel.adk.data.GroupChatData chatData) {
        this.groupChatData = chatData;
    }
}
