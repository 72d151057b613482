/*
 * Renders a plain text message in a personal chat bubble, with the text drawn by
 * CommonTextContentItemView. The content layout carries type 102.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonTextContentItemView;

public class PersonalTextContentItemView extends PersonalChatMessageItemView {

    public PersonalTextContentItemView(Context context, boolean isRightSide) {
        super(context, isRightSide);
        messageContentLayout.setTag(R.id.tag_type, 102);
    }

    @Override
    protected void bindMessage(MsgData message) {
        super.bindMessage(message);
        // No data tag is set on messageContentLayout here.
        innerItemView.bindData(message);
    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonTextContentItemView<>(context);
    }
}
