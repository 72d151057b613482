/*
 * Shows a marketing message by returning a CommonMarketMessageItemView from createInnerItemView.
 * The frame is tagged with type 115 and the message, and each bind passes the data to the inner
 * view and switches to a link-style bubble.
 */
package cn.peldarel.baobao.family.chat.widget;

import android.content.Context;

import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonMarketMessageItemView;

public class FamilyOfficialMarketingItemView extends BaseFamilyChatContentItemView {

    public FamilyOfficialMarketingItemView(Context context, boolean isRight) {
        super(context, isRight);

        contentFrame.setTag(R.id.tag_type, 115);

    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonMarketMessageItemView<>(context);
    }

    @Override
    public void bindData(FamilyMsgData data) {
        super.bindData(data);
        contentFrame.setTag(R.id.tag_data, data);
        innerItemView.setData(data);
        // Set after super.bindData, so it replaces the left or right bubble chosen there.
        contentLayout.setBackgroundResource(R.drawable.bg_message_left_link);

        if (clickListener != null) {
            contentFrame.setOnClickListener(clickListener);
        }
    }

}
