/*
 * Shows a text message in the group bubble. The constructor inflates a text layout into
 * contentFrame, pins the text to the bottom center and forwards long presses to clickListener.
 * Each bind tags the frame with the message, sets the text and picks padding from the sender's
 * group mark.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.baobao.chat.R;

public class GroupTextMessageItemView extends BaseGroupChatContentItemView {
    private TextView textContent = null;
    private final static int paddingHorizontal = TbadkApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_gap_25);
    private final static int paddingVertical = TbadkApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_gap_20);

    public GroupTextMessageItemView(Context context, boolean isRight) {
        super(context, isRight);
        LayoutInflater.from(context).inflate(R.layout.group_text_item, contentFrame);
        textContent = rootView.findViewById(R.id.context_text);
        contentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                // Returning false leaves the long press unconsumed, so Android may still treat the
                // release as a click.
                return false;
            }
        });

        // The cast relies on the inflated text sitting directly in a FrameLayout; the gravity is
        // set once and holds for every bind.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) textContent.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void bindData(GroupMsgData chatMessage) {
        super.bindData(chatMessage);
        contentFrame.setTag(R.id.tag_data, chatMessage);
        textContent.setText(chatMessage.content);

        // Mark 0 gets symmetric padding. Otherwise the text shifts down by raising the top and
        // lowering the bottom padding, e.g. with paddingVertical 20 and plainTopMargin 30: top 20
        // + 30*2/3 = 40, bottom 20 - 30/3 = 10.
        if (chatMessage.msgUser.userGroup.getMark() == 0) {
            textContent.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        } else {
            textContent.setPadding(paddingHorizontal, paddingVertical + plainTopMargin * 2 / 3, paddingHorizontal, paddingVertical - plainTopMargin / 3);
        }
    }

}
