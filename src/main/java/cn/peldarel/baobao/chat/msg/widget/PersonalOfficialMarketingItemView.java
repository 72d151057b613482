/*
 * Renders a message through CommonMarketMessageItemView in a bubble. The content is tagged with
 * type 115 and the current message, and a single background is applied on both sides.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonMarketMessageItemView;

public class PersonalOfficialMarketingItemView extends PersonalChatMessageItemView {
    public PersonalOfficialMarketingItemView(Context context, boolean isRightSide) {
        super(context, isRightSide);
        messageContentLayout.setTag(R.id.tag_type, 115);
    }

    @Override
    protected void bindMessage(MsgData message) {

        super.bindMessage(message);
        // The data tag is refreshed on each bind for the shared click listener.
        messageContentLayout.setTag(R.id.tag_data, message);
        innerItemView.bindData(message);

        // Applied after the parent binding, so it replaces any background set there, whatever
        // isRightSide is.
        contentLayout.setBackgroundResource(R.drawable.bg_message_left_link);

    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonMarketMessageItemView<>(context);
    }
}
