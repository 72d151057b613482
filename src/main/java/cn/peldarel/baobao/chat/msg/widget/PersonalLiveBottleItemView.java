/*
 * Renders a message whose body is drawn entirely by LiveBottleMsgItemView. The content layout is
 * tagged with type 123 and the current message for the shared click listener. bindBubbleStyle is
 * overridden to do nothing, so no bubble background is applied.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.LiveBottleMsgItemView;

public class PersonalLiveBottleItemView extends PersonalChatMessageItemView {

    public PersonalLiveBottleItemView(Context context, boolean isRight) {
        super(context, isRight);
        messageContentLayout.setTag(R.id.tag_type, 123);
    }

    @Override
    protected void bindMessage(MsgData message) {
        super.bindMessage(message);
        // Refreshed on every bind so the click listener sees the message now shown.
        messageContentLayout.setTag(R.id.tag_data, message);
        innerItemView.bindData(message);
    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new LiveBottleMsgItemView<>(context, isRightSide);
    }

    // no bubble styling for this message type
    @Override
    protected void bindBubbleStyle(MsgData message) {

    }
}
