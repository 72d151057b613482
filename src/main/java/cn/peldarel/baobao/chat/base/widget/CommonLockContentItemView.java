/*
 * Message item view that shows the fixed lock_msg text instead of the message's content, using the
 * group_lock_text_item layout. The constructor gives the text view wrap_content size and places it
 * horizontally centred at the bottom of its FrameLayout parent. bindData runs the base-class
 * binding first and then overwrites the text.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.baobao.chat.R;

public class CommonLockContentItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {
    /**
     * These pixel sizes are read once from the application's resources when the class loads, so
     * the application instance must exist by then.
     */
    protected static int gap15 = TbadkApplication.getInstance()
            .getResources().getDimensionPixelSize(R.dimen.default_gap_15);
    private static final int gap20 = TbadkApplication.getInstance()
            .getResources().getDimensionPixelSize(R.dimen.default_gap_20);
    private static final int gap25 = TbadkApplication.getInstance()
            .getResources().getDimensionPixelSize(R.dimen.default_gap_25);

    protected TextView contentText = null;

    public CommonLockContentItemView(Context context) {
        super(context, R.layout.group_lock_text_item);
        // The new layout params assume that the text view's parent is a FrameLayout.
        contentText = itemView.findViewById(R.id.context_text);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams
                .WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        contentText.setLayoutParams(params);
    }

    @Override
    public void bindData(T chatData) {
        super.bindData(chatData);
        contentText.setText(R.string.lock_msg);
    }
}
