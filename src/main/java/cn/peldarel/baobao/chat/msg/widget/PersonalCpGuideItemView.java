/*
 * Chat row whose note and button text come from the message content parsed as MsgBtnData. The
 * button carries click type 123 from construction and the bound message from each bind.
 * setClickListener attaches the caller's listener to that button only, so taps elsewhere on the
 * row are not delivered.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.MsgBtnData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.devlib.json.BBJsonUtil;

public class PersonalCpGuideItemView extends BaseChatItemView {
    private TextView button = null;
    private TextView note = null;
    
    public PersonalCpGuideItemView(Context context, boolean showSend) {
        super(context, R.layout.chatmsg_cp_guide_item);
        button = rootView.findViewById(R.id.btn);
        note = rootView.findViewById(R.id.chatmsg_item_note);
        
        // click type id read by the shared click listener
        button.setTag(R.id.tag_type, 123);
    }
    
    @Override
    protected void bindData(BaseMsgData data) {
        // Casting requires the bound data to be a MsgData.
        bindMsg((MsgData) data);
        
    }

    protected void bindMsg(MsgData msg) {
        super.bindData(msg);
        button.setTag(R.id.tag_data, msg);
        // When the content does not parse, both text views are set to null and show nothing.
        MsgBtnData data = BBJsonUtil.fromJson(msg.content, MsgBtnData.class);
        note.setText(data == null ? null : data.text);
        button.setText(data == null ? null : data.btnText);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        button.setOnClickListener(clickListener);
    }

}
