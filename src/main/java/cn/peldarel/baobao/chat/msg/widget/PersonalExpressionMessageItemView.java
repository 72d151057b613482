/*
 * Personal message view that shows an expression through its inner view and clears the bubble
 * background.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonExpressionMessageItemView;

public class PersonalExpressionMessageItemView extends PersonalChatMessageItemView {
    public PersonalExpressionMessageItemView(Context context, boolean isRightSide) {
        super(context, isRightSide);
        contentLayout.setBackgroundResource(0);
    }
    @Override
    protected void bindData(MsgData msgData) {
        super.bindData(msgData);
        // Uses setData, where the dare-join view calls bindData on its inner view.
        innerItemView.setData(msgData);
        // Cleared after the base bind so no bubble background stays behind.
        contentLayout.setBackgroundResource(0);
    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonExpressionMessageItemView<>(context);
    }
}
