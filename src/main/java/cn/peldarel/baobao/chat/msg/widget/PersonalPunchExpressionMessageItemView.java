/*
 * Message row for a punch expression in a personal chat: it reuses PersonalChatMessageItemView,
 * supplies CommonPunchExpressionMessageItemView as inner content and clears the bubble background.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;

import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonPunchExpressionMessageItemView;
import cn.peldarel.baobao.chat.msg.data.MsgData;

public class PersonalPunchExpressionMessageItemView extends PersonalChatMessageItemView {

    public PersonalPunchExpressionMessageItemView(Context context, boolean isSelf) {
        super(context, isSelf);
        mContentBg.setBackgroundResource(0);

    }

    @Override
    protected void fillData(MsgData data) {
        super.fillData(data);
        mInnerContentView.setData(data);
        // Cleared again after super.fillData, so the row ends without a bubble background whatever
        // the base call set.
        mContentBg.setBackgroundResource(0);

    }

    @Override
    protected BaseCommonInnerItemView createInnerContentView() {
        // Called by the base class to build the inner content that fillData then fills.
        return new CommonPunchExpressionMessageItemView(mContext);
    }

}
