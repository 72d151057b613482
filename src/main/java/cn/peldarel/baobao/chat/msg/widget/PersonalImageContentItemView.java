/*
 * Shows an image message inside a personal chat bubble. The constructor adds a top gap and tags
 * the content with type 103. The inner CommonImageMessageItemView draws each bound message. Plain
 * clicks on the content are replaced by a long-press handler that forwards to the shared click
 * listener.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatMessageItemView;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonImageMessageItemView;

public class PersonalImageContentItemView extends PersonalChatMessageItemView {


    public PersonalImageContentItemView(Context context, boolean isRightSide) {
        super(context, isRightSide);
        // The cast requires contentLayout's parent to be a ConstraintLayout; any other parent type
        // throws ClassCastException here.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        params.topMargin = BaseChatMessageItemView.contentGap;
        messageContentLayout.setTag(R.id.tag_type, 103);
    }

    @Override
    public void setItemClickListener(final View.OnClickListener listener) {
        // The super call runs first; the plain click listener on messageContentLayout is then
        // removed, and the long-press handler below forwards to clickListener.
        super.setItemClickListener(listener);
        messageContentLayout.setOnClickListener(null);
        // images react to long press instead of a plain click
        messageContentLayout.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                clickListener.onClick(view);
                // Returning false leaves the long press unconsumed, so other long-press handling
                // on the view can still run.
                return false;
            }
        });
    }

    @Override
    protected void bindMessage(MsgData message) {

        super.bindMessage(message);
        // No data tag is set on messageContentLayout here; only the constructor's type tag is
        // present.
        innerItemView.bindData(message);


    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonImageMessageItemView<>(context);
    }


}
