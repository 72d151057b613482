/*
 * Renders a red-envelope message through CommonRedMessageItemView in a bubble whose background
 * depends on side. The content layout holds type 113 and the current message for the shared click
 * listener.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonRedMessageItemView;

public class PersonalRedEnvelopeItemView extends PersonalChatMessageItemView {

    public PersonalRedEnvelopeItemView(Context context, boolean isRight) {
        super(context, isRight);
        messageContentLayout.setTag(R.id.tag_type, 113);
    }

    @Override
    protected void bindMessage(MsgData message) {

        super.bindMessage(message);
        // Rebinding replaces the data tag so clicks reach the message now shown.
        messageContentLayout.setTag(R.id.tag_data, message);
        innerItemView.bindData(message);

        // The side comes from construction, so a view always uses the same one of the two
        // backgrounds.
        if (isRightSide) {
            contentLayout.setBackgroundResource(R.drawable.bg_zshb_right_n);
        } else {
            contentLayout.setBackgroundResource(R.drawable.bg_zshb_left_n);
        }
    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonRedMessageItemView<>(context, isRightSide);
    }
}
