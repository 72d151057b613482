/*
 * Inner bubble view for a gift, which parses the message content as JSON into GiftContent and
 * fills the title, text and icon from it.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.GiftContent;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class CommonGiftMessageItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {
    private TextView contentTextView;

    private TextView titleTextView;

    private BBImageView iconView;

    public CommonGiftMessageItemView(Context context, boolean isRightSide) {
        super(context, R.layout.chat_gift_item_layout);
        contentTextView = rootView.findViewById(R.id.content);
        titleTextView = rootView.findViewById(R.id.title);
        iconView = rootView.findViewById(R.id.icon);
    }

    @Override
    public void setData(T data) {
        // Rebinding with the very same message object returns early and skips the JSON parsing.
        if (itemData == data)
            return;
        super.setData(data);
        GiftContent content = BBJsonUtil.fromJson(data.content, GiftContent.class);
        // When parsing gives null, itemData has already changed but the views keep the previous
        // gift's title, text and icon.
        if (content == null)
            return;
        contentTextView.setText(content.content);

        titleTextView.setText(content.title);
        BBImageLoader.loadStyledImageDefault(iconView, content.gPicUrl);
    }
}
