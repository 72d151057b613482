/*
 * Personal chat message row whose inner item view is a CommonLockContentItemView. Its content view
 * is tagged with click type 102, and each bind runs the parent's binding before passing the
 * message to the inner view.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonLockContentItemView;

public class PersonalLockTextContentItemView extends PersonalChatMessageItemView {

    public PersonalLockTextContentItemView(Context context, boolean showSend) {
        super(context, showSend);
        // click type id read by the shared click listener
        contentView.setTag(R.id.tag_type, 102);
    }
    
    @Override
    protected void bindMessage(MsgData msg) {
        super.bindMessage(msg);
        
        // innerItemView comes from createInnerItemView, so here it is always the lock-content
        // view.
        innerItemView.setData(msg);
    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonLockContentItemView<>(context);
    }

}
