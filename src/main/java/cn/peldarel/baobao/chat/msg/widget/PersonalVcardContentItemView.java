/*
 * Renders a contact-card message through CommonVcardMessageItemView. The content layout holds type
 * 112 and the current message. Only the left side gets a card-specific background.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonVcardMessageItemView;

public class PersonalVcardContentItemView extends PersonalChatMessageItemView {


    public PersonalVcardContentItemView(Context context, boolean isRightSide) {
        super(context, isRightSide);
        messageContentLayout.setTag(R.id.tag_type, 112);
    }

    @Override
    protected void bindMessage(MsgData message) {

        super.bindMessage(message);

        // On the right side this method sets no background.
        if (!isRightSide) {
            contentLayout.setBackgroundResource(R.drawable.bg_message_left_mp);
        }
        // Refreshed on every bind so the click listener sees the message now shown.
        messageContentLayout.setTag(R.id.tag_data, message);
        innerItemView.bindData(message);

    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonVcardMessageItemView(context, isRightSide);
    }
}
