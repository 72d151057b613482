/*
 * Adds a CommonRedMessageItemView to the row's content frame and tags the frame with type 113.
 * Frame clicks go to the shared listener. Each bind passes the message to that view and applies
 * this row's own left or right bubble.
 */
package cn.peldarel.baobao.family.chat.widget;

import android.content.Context;
import android.view.View;

import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.CommonRedMessageItemView;

public class FamilyRedEnvelopeItemView extends BaseFamilyChatContentItemView {

    private CommonRedMessageItemView<FamilyMsgData> redMessageView;

    public FamilyRedEnvelopeItemView(Context context, boolean isRight) {
        super(context, isRight);

        contentFrame.setTag(R.id.tag_type, 113);
        redMessageView = new CommonRedMessageItemView<>(this.context);
        // Added directly, not through createInnerItemView, so innerItemView stays null for this
        // row.
        contentFrame.addView(redMessageView.getView());
    }

    @Override
    public void bindClickListener(View.OnClickListener listener) {
        super.bindClickListener(listener);
        contentFrame.setOnClickListener(listener);
    }

    @Override
    public void bindData(FamilyMsgData data) {
        super.bindData(data);

        redMessageView.setData(data);

        // Replaces the bubble set by super.bindData.
        if (isRight) {
            contentLayout.setBackgroundResource(R.drawable.bg_zshb_right_n);
        } else {
            contentLayout.setBackgroundResource(R.drawable.bg_zshb_left_n);
        }
    }

}
