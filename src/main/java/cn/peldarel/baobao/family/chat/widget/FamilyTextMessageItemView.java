/*
 * Shows a text message. The constructor inflates the text layout into contentFrame, forwards long
 * presses on the frame to the shared click listener, and pins the text to the bottom centre.
 * bindData sets the text and pads it according to the sender's family role.
 */
package cn.peldarel.baobao.family.chat.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.baobao.chat.R;

public class FamilyTextMessageItemView extends BaseFamilyChatContentItemView {

    private final static int horizontalPaddingPx = TbadkApplication.getAppContext().getResources()
        .getDimensionPixelSize(R.dimen.default_gap_25);

    private final static int verticalPaddingPx = TbadkApplication.getAppContext().getResources()
        .getDimensionPixelSize(R.dimen.default_gap_20);

    private TextView textView = null;

    public FamilyTextMessageItemView(Context context, boolean isRight) {
        super(context, isRight);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.group_text_item, contentFrame);

        textView = rootView.findViewById(R.id.context_text);
        // Returning false leaves the long click unconsumed.
        contentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                return false;
            }
        });

        ((FrameLayout.LayoutParams) textView.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    }

    @Override
    public void bindData(FamilyMsgData data) {
        super.bindData(data);
        contentFrame.setTag(R.id.tag_data, data);
        textView.setText(data.content);

        // Role 1 gets even padding. Other roles shift the text down: with a 15-gap of 30 px, the
        // top grows by 20 and the bottom shrinks by 10, so total vertical padding rises by 10.
        if (data.user.userFamily.getRoleId() == 1) {
            textView.setPadding(horizontalPaddingPx, verticalPaddingPx, horizontalPaddingPx, verticalPaddingPx);
        } else {
            textView.setPadding(horizontalPaddingPx, verticalPaddingPx + defaultGap15Px * 2 / 3, horizontalPaddingPx,
                verticalPaddingPx - defaultGap15Px / 3);
        }
    }

}
