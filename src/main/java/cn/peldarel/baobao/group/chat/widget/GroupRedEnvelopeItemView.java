/*
 * Shows a red envelope message by placing a CommonRedMessageItemView inside the bubble's
 * contentFrame. The frame is tagged type 113 and takes the clickListener. Each bind hands the
 * message to the inner view and picks the left or right envelope background by side.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.view.View;

import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.CommonRedMessageItemView;

public class GroupRedEnvelopeItemView extends BaseGroupChatContentItemView {

    private CommonRedMessageItemView<GroupMsgData> redEnvelopeView;

    public GroupRedEnvelopeItemView(Context context, boolean isSelf) {
        super(context, isSelf);
        contentFrame.setTag(R.id.tag_type, 113);
        redEnvelopeView = new CommonRedMessageItemView<GroupMsgData>(this.context);
        contentFrame.addView(redEnvelopeView.getView());
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        super.setClickListener(clickListener);
        // The whole frame is the click target; the base class receives the listener first.
        contentFrame.setOnClickListener(clickListener);
    }


    @Override
    protected void bindData(GroupMsgData chatMessage) {
        super.bindData(chatMessage);
        redEnvelopeView.setData(chatMessage);

        if (isRight) {
            contentView.setBackgroundResource(R.drawable.bg_zshb_right_n);
        } else {
            contentView.setBackgroundResource(R.drawable.bg_zshb_left_n);
        }
    }
}
