/*
 * Renders a gift message as a side-specific bubble in a personal chat. The inner view from
 * createInnerItemView receives each message through setData. The content layout carries a fixed
 * type tag and the current message, so one shared click listener can tell what was tapped and on
 * which message.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonGiftMessageItemView;

public class PersonalGiftItemView extends PersonalChatMessageItemView {

    public PersonalGiftItemView(Context context, boolean isRight) {
        super(context, isRight);
        // The type tag is set once per view; bindMessage only refreshes the data tag.
        messageContentLayout.setTag(R.id.tag_type, 117);
    }

    @Override
    protected void bindMessage(MsgData message) {

        super.bindMessage(message);
        // Each rebind overwrites the data tag, so a click always reports the message currently
        // shown.
        messageContentLayout.setTag(R.id.tag_data, message);
        innerItemView.setData(message);

        // isRightSide is fixed at construction, so one view always draws one side.
        if (isRightSide) {
            contentLayout.setBackgroundResource(R.drawable.bg_message_right_liwu);
        } else {
            contentLayout.setBackgroundResource(R.drawable.bg_message_left_liwu);
        }
    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonGiftMessageItemView<>(context, isRightSide);
    }
}
