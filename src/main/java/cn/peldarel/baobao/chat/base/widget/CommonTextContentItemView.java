/*
 * Shows a text message, styling it by the sender's chat bubble when one applies. bindData sets the
 * text and looks up bubble data by bubbleId. With a bubble it colors the text from the bubble's
 * alternate item for own messages or its default item for others, with no padding. Without one it
 * uses a default color with fixed padding. Certain message types then show the attached question's
 * text instead.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.BubbleData;
import cn.peldarel.adk.data.QuestionData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.dressup.BubbleManager;

public class CommonTextContentItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {
    protected TextView contentText = null;
    /**
     * Read once per class load through the application context, not the view's context.
     */
    private static final int horizontalPadding = TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_15);
    private static final int verticalPadding = TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_20);

    public CommonTextContentItemView(Context context) {
        super(context, R.layout.group_text_item);
        contentText = itemView.findViewById(R.id.context_text);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        contentText.setLayoutParams(params);
    }

    @Override
    public void bindData(T data) {
        super.bindData(data);

        contentText.setText(data.content);

        BubbleData bubbleData = null;
        if (StringHelper.isNotEmpty(data.bubbleId)) {
            bubbleData = BubbleManager.getInstance().getBubble(data.bubbleId);
        }

        // Reset first because only the no-bubble branch sets padding, so a view rebound from that
        // case would otherwise keep it.
        contentText.setPadding(0, 0, 0, 0);
        if ((bubbleData != null) && (bubbleData.bubbleType != 0) && data.isSelf()) {
            // Keeps only the low 24 RGB bits and forces full alpha; for example 0x12336699 becomes
            // 0xFF336699.
            int color = 0xFF000000 | ((int) (BubbleManager.getInstance().getAlternateItem(data.bubbleId).textColor & 0xffffff));
            contentText.setTextColor(color);
        } else if ((bubbleData != null) && (bubbleData.bubbleType != 0) && !data.isSelf()) {
            int color = 0xFF000000 | ((int) (BubbleManager.getInstance().getDefaultItem(data.bubbleId).textColor & 0xffffff));
            contentText.setTextColor(color);
        } else {
            contentText.setTextColor(context.getResources().getColor(R.color.chat_title));
            contentText.setPadding(horizontalPadding, verticalPadding, horizontalPadding,
                    verticalPadding);
        }

        // these message types show the attached question's text
        if (data.mType == 21 || data.mType == 64
                || data.mType == 111 || data.mType == 114
                || data.mType == 115) {
            QuestionData question = data.mQuestion;
            // With no question attached, the message content set above remains.
            if (question != null) {
                contentText.setText(question.content);
            }
        }
    }
}
