/*
 * Parses a message's JSON content into a RedContent and puts its content field in one text view.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.RedContent;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.json.BBJsonUtil;

public class CommonRedMessageItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {
    private TextView contentText = itemView.findViewById(R.id.content);
    public CommonRedMessageItemView(Context context) {
        super(context,R.layout.red_envelope_item_layout);

    }

    public CommonRedMessageItemView(Context context, boolean isSelf) {
        super(context, R.layout.red_envelope_item_layout);
    }

    @Override
    public void bindData(T data) {
        // Identity check: binding the same instance again does nothing, while an equal but
        // distinct object is rebound.
        if (msgData == data) {
            return;
        }
        super.bindData(data);
        // If parsing yields null or no content, the text left from an earlier bind stays.
        RedContent contact = BBJsonUtil.fromJson(data.content, RedContent.class);
        if (contact != null) {
            if (contact.content != null) {
                contentText.setText(contact.content);
            }
        }
    }
}
