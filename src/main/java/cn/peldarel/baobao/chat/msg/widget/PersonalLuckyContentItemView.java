/*
 * Renders a message through CommonMarketMessageItemView inside a bubble. The content is tagged
 * with type 116, and the same background is used whichever side the view was built for.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonMarketMessageItemView;

public class PersonalLuckyContentItemView extends PersonalChatMessageItemView {
    public PersonalLuckyContentItemView(Context context, boolean isRightSide) {
        super(context, isRightSide);
        messageContentLayout.setTag(R.id.tag_type, 116);
    }

    @Override
    protected void bindMessage(MsgData message) {
        super.bindMessage(message);
        innerItemView.bindData(message);

        // Set after super.bindMessage, so this background replaces any set there. isRightSide is
        // not consulted.
        contentLayout.setBackgroundResource(R.drawable.bg_message_left_link);
    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonMarketMessageItemView<>(context);
    }
}
