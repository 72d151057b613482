/*
 * Renders an incoming apply request: a fixed notice, the optional attached message read from the
 * JSON content, and either the look-into and agree buttons or a result text chosen by the message
 * status. Both buttons are tagged with a fixed type and the bound message, and both receive the
 * listener given to setItemClickListener.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;

import org.json.JSONObject;

public class PersonalApplyContentItemView extends BaseChatItemView<MsgData> {

    public View lookIntoBtn;

    public View agreeBtn;

    public View operations;

    public TextView applyResult;

    private TextView noteView = null;

    private TextView shadowApplyMsg = null;

    public PersonalApplyContentItemView(Context context, boolean isRightSide) {
        super(context, R.layout.chatmsg_apply_item);

        noteView = rootView.findViewById(R.id.chatmsg_item_note);
        shadowApplyMsg = rootView.findViewById(R.id.shadow_apply_msg);
        lookIntoBtn = rootView.findViewById(R.id.lookinto_btn);
        lookIntoBtn.setTag(R.id.tag_type, 1001);

        operations = rootView.findViewById(R.id.operations);
        applyResult = rootView.findViewById(R.id.apply_result);

        agreeBtn = rootView.findViewById(R.id.agree_btn);
        agreeBtn.setTag(R.id.tag_type, 1006);
    }

    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        // Only the two buttons get the listener; super is not called, so whatever the base would
        // register is skipped.
        lookIntoBtn.setOnClickListener(listener);
        agreeBtn.setOnClickListener(listener);
    }

    @Override
    protected void bindData(MsgData msgData) {
        super.bindData(msgData);
        String noticeStr = context.getResources().getString(R.string.shadow_apply_remind_top);
        noteView.setText(noticeStr);
        // The fixed prefix label is joined to the apply message only when one exists.
        StringBuffer sb = new StringBuffer();
        sb.append("附加消息：");

        String applyMsg = "";
        // Content that is not valid JSON is logged and leaves applyMsg empty, which hides the
        // line; a missing applyMsg key also yields an empty string through optString.
        try {
            JSONObject object = new JSONObject(msgData.content);
            applyMsg = object.optString("applyMsg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (StringHelper.isNotEmpty(applyMsg)) {
            shadowApplyMsg.setText(sb.append(applyMsg).toString());
            shadowApplyMsg.setVisibility(View.VISIBLE);
        } else {
            shadowApplyMsg.setVisibility(View.GONE);
        }

        // Status 1 shows the agreed text and 2 the disagree text; any other value, including 0,
        // shows the buttons and hides the result.
        switch (msgData.status) {
            case 1:
                operations.setVisibility(View.GONE);
                applyResult.setVisibility(View.VISIBLE);
                applyResult.setText(rootView.getResources().getString(R.string.shadow_apply_has_agree));
                break;
            case 2:
                operations.setVisibility(View.GONE);
                applyResult.setVisibility(View.VISIBLE);
                applyResult.setText(rootView.getResources().getString(R.string.shadow_apply_disagree1));
                break;
            default:
                operations.setVisibility(View.VISIBLE);
                applyResult.setVisibility(View.GONE);
                break;
        }
        // Set on each bind so the buttons always refer to the message currently shown.
        lookIntoBtn.setTag(R.id.tag_data, msgData);
        agreeBtn.setTag(R.id.tag_data, msgData);
    }
}
