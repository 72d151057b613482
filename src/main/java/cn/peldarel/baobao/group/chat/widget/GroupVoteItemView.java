/*
 * Shows a group_kick_out_remind notice as a standalone item, outside the bubble, with a positive
 * and a negative button. Bind tags both buttons with the message and with types 3 and 4 so the
 * shared clickListener can tell them apart, and fills the text with the message user's nickname.
 * Bit 8 of readStatus decides whether the buttons or the decision label show; bit 0x10 sets the
 * label text.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;

public class GroupVoteItemView extends BaseChatItemView {

    private TextView contentText = null;
    private TextView hasDecisionText = null;
    private View posButton = null;
    private View negButton = null;

    public GroupVoteItemView(Context context, boolean isRight) {
        super(context, R.layout.group_kick_out_item);
        contentText = rootView.findViewById(R.id.text);
        posButton = rootView.findViewById(R.id.pos_button);
        negButton = rootView.findViewById(R.id.neg_button);
        hasDecisionText = rootView.findViewById(R.id.has_dec);
    }


    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        super.setClickListener(clickListener);
        // Both buttons share one listener; their tag_type values set on bind distinguish them.
        posButton.setOnClickListener(clickListener);
        negButton.setOnClickListener(clickListener);
    }

    @Override
    protected void bindData(BaseMsgData msg) {
        super.bindData(msg);
        posButton.setTag(R.id.tag_data, msg);
        negButton.setTag(R.id.tag_data, msg);
        posButton.setTag(R.id.tag_type, 3);
        negButton.setTag(R.id.tag_type, 4);

        // Only GroupMsgData carries msgUser; other message types keep whatever text was there
        // before.
        if (msg instanceof GroupMsgData) {
            GroupMsgData data = (GroupMsgData) msg;
            contentText.setText(String.format(context.getString(R.string.group_kick_out_remind), data.msgUser.userBase.getNickName()));
        }

        if ((msg.readStatus & 8) == 0) {
            hasDecisionText.setVisibility(View.GONE);
            posButton.setVisibility(View.VISIBLE);
            negButton.setVisibility(View.VISIBLE);
        } else {
            hasDecisionText.setVisibility(View.VISIBLE);
            posButton.setVisibility(View.GONE);
            negButton.setVisibility(View.GONE);
        }

        // The label text is set even while it is hidden.
        if((msg.readStatus & 0x10) == 0){
            hasDecisionText.setText("未同意");
        } else {
            hasDecisionText.setText("已同意");
        }
    }
}
