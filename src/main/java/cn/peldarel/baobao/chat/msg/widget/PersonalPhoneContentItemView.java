/*
 * Chat message row that uses a generic ContentViewHolder as its content widget and, on every bind,
 * sets or clears a type tag on the content view according to the message type.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.ChatIds;
import cn.peldarel.baobao.chat.base.widget.BaseContentWidget;
import cn.peldarel.baobao.chat.base.widget.ContentViewHolder;

public class PersonalPhoneContentItemView extends PersonalChatMessageItemView {

    public PersonalPhoneContentItemView(Context context, boolean isFixVersion) {
        super(context, isFixVersion);

    }

    @Override
    protected BaseContentWidget createContentWidget() {
        return new ContentViewHolder<>(mContext);
    }

    @Override
    protected void bindData(MsgData msgData) {
        super.bindData(msgData);
        contentWidget.setData(msgData);
        // Type 12 sets tag value 1002 under ChatIds.tag_type, and every other type clears it to
        // null, so a view rebound from a type-12 message does not keep the stale tag.
        if (msgData.mType == 12){
            contentView.setTag(ChatIds.tag_type, Integer.valueOf(1002));
        }else{
            contentView.setTag(ChatIds.tag_type, null);
        }
    }

}
