/*
 * Renders a video message through CommonVideoMessageItemView with the content tagged as type 108.
 * Each bind clears the bubble background. Clicks on the content are routed through a wrapper that
 * calls the shared click listener.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonVideoMessageItemView;

public class PersonalVideoContentItemView extends PersonalChatMessageItemView {


    public PersonalVideoContentItemView(Context context, boolean isRightSide) {
        super(context, isRightSide);
        messageContentLayout.setTag(R.id.tag_type, 108);
    }

    @Override
    public void setItemClickListener(final View.OnClickListener listener) {
        // The super call runs first, so the listener registered below is the one left in place on
        // messageContentLayout.
        super.setItemClickListener(listener);

        messageContentLayout.setOnClickListener(null);

        // The wrapper reads clickListener when the tap happens, so a later change to that field
        // takes effect without registering again.
        messageContentLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                clickListener.onClick(view);
            }
        });

    }

    @Override
    protected void bindMessage(MsgData message) {

        super.bindMessage(message);
        innerItemView.bindData(message);
        // Resource 0 clears any background set by the parent binding, so the video shows without a
        // bubble.
        contentLayout.setBackgroundResource(0);
    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonVideoMessageItemView<>(context, isRightSide);
    }
}
