/*
 * Shows a prompt with a title and two buttons, with all three texts taken from the message's
 * evaluation data. Both buttons report taps to the listener passed in, told apart by tag_type 110
 * and 111 and carrying the message in tag_data.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;

public class DareEvaluateContentItemView extends
        BaseChatItemView<BaseMsgData> {


    private TextView negativeButton;
    private TextView positiveButton;
    private TextView noteView = null;

    public DareEvaluateContentItemView(Context context,
                                       boolean isRight) {
        super(context,
                R.layout.chat_dare_evaluate_item);
        noteView = rootView.findViewById(R.id.chatmsg_item_note);
        negativeButton = rootView
                .findViewById(R.id.negative_button);
        positiveButton = rootView
                .findViewById(R.id.positive_button);
        // Type tags are set once here because they never change between binds.
        negativeButton.setTag(R.id.tag_type, 110);
        positiveButton.setTag(R.id.tag_type, 111);
    }

    @Override
    public void setClickListener(View.OnClickListener l) {
        super.setClickListener(l);
        // The buttons get l exactly as passed, the same listener the superclass receives.
        negativeButton.setOnClickListener(l);
        positiveButton.setOnClickListener(l);
    }

    @Override
    protected void bindData(BaseMsgData data) {
        super.bindData(data);
        // When the superclass left no data, the buttons keep their previous tags and labels.
        if (this.data == null) {
            return;
        }
        negativeButton.setTag(R.id.tag_data, this.data);
        positiveButton.setTag(R.id.tag_data, this.data);
        // The evaluation data is used without a null check, so a message bound to this row is
        // expected to carry it.
        BaseMsgData.DareEvaluateData evaluateData = this.data.getEvaluateData();
        noteView.setText(evaluateData.title);
        negativeButton.setText(evaluateData.caiButtonText);
        positiveButton.setText(evaluateData.zanButtonText);
    }
}
