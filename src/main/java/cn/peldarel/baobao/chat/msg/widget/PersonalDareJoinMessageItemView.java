/*
 * Personal message view that hands the message to a morra inner view and shows no bubble
 * background.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonMorraMessageItemView;

public class PersonalDareJoinMessageItemView extends PersonalChatMessageItemView {
    public PersonalDareJoinMessageItemView(Context context, boolean isRightSide) {
        super(context, isRightSide);
        contentLayout.setBackgroundResource(0);
    }

    @Override
    protected void bindData(MsgData msgData) {
        super.bindData(msgData);
        innerItemView.bindData(msgData);
        // Cleared after the base bind so any background it applied is removed.
        contentLayout.setBackgroundResource(0);
    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonMorraMessageItemView<>(context);
    }
}
