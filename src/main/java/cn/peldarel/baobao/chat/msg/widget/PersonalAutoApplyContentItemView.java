/*
 * Renders an automatic apply request with a fixed notice and agree and disagree buttons, each
 * tagged with its own type and the bound message. The status decides whether the buttons or a
 * result text are shown, and setChatData stores the chat without calling the base.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;

public class PersonalAutoApplyContentItemView extends BaseChatItemView<MsgData> {

    private TextView noteView = null;

    public View agreeBtn;

    public View disagreeBtn;

    private View operations;

    private TextView applyResult;

    public PersonalAutoApplyContentItemView(Context context, boolean isRightSide) {
        super(context, R.layout.chatmsg_auto_apply_item);

        noteView = rootView.findViewById(R.id.chatmsg_item_note);
        operations = rootView.findViewById(R.id.operations);
        applyResult = rootView.findViewById(R.id.apply_result);

        disagreeBtn = rootView.findViewById(R.id.disagree_btn);
        disagreeBtn.setTag(R.id.tag_type, 1007);

        agreeBtn = rootView.findViewById(R.id.agree_btn);
        agreeBtn.setTag(R.id.tag_type, 1008);
    }

    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        // Only the two buttons receive the listener; the base implementation is skipped.
        disagreeBtn.setOnClickListener(listener);
        agreeBtn.setOnClickListener(listener);
    }

    @Override
    protected void bindData(MsgData msgData) {
        super.bindData(msgData);

        String noticeStr = context.getString(R.string.shadow_auto_apply_remind_top);

        noteView.setText(noticeStr);

        // Tags are set before the status switch on every bind, so both buttons point at the
        // current message even while hidden.
        agreeBtn.setTag(R.id.tag_data, msgData);
        disagreeBtn.setTag(R.id.tag_data, msgData);
        // This view reads status 3 and 4, not the 1 and 2 of the manual apply view: 3 shows the
        // agreed text, 4 the disagree text, and 0, 1 or 2 fall to the default and show the
        // buttons.
        switch (msgData.status) {
            case 3:
                operations.setVisibility(View.GONE);
                applyResult.setVisibility(View.VISIBLE);
                applyResult.setText(rootView.getResources().getString(R.string.shadow_apply_has_agree));
                break;
            case 4:
                operations.setVisibility(View.GONE);
                applyResult.setVisibility(View.VISIBLE);
                applyResult.setText(rootView.getResources().getString(R.string.shadow_apply_disagree1));
                break;
            default:
                operations.setVisibility(View.VISIBLE);
                applyResult.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setChatData(ChatData chatData) {
        this.chatData = chatData;
    }

}
