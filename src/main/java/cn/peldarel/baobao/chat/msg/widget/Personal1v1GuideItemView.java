/*
 * Chat row with a note and one button, both filled from the message's JSON content parsed as
 * MsgBtnData. The constructor tags the button with click type 119, and each bind tags it with the
 * bound message. A listener passed to setClickListener can then read both tags from the clicked
 * button.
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

public class Personal1v1GuideItemView extends BaseChatItemView {
    private TextView uploadButton = null;
    private TextView note = null;
    
    public Personal1v1GuideItemView(Context context, boolean showSend) {
        super(context, R.layout.chatmsg_1v1guide_item);
        uploadButton = rootView.findViewById(R.id.upload_but);
        note = rootView.findViewById(R.id.chatmsg_item_note);
        // click type id read by the shared click listener
        uploadButton.setTag(R.id.tag_type, 119);
    }
    
    @Override
    protected void bindData(BaseMsgData data) {
        // The cast requires every message bound to this row to be a MsgData; any other BaseMsgData
        // subtype throws ClassCastException here.
        bindMsg((MsgData) data);
        
    }

    protected void bindMsg(MsgData msg) {
        super.bindData(msg);
        // The click listener receives the button, so the message has to be stored on the button
        // itself and not on the row.
        uploadButton.setTag(R.id.tag_data, msg);
        // The content must be JSON that parses to MsgBtnData; a null result leaves the row blank.
        MsgBtnData data = BBJsonUtil.fromJson(msg.content, MsgBtnData.class);
        note.setText(data == null ? null : data.text);
        uploadButton.setText(data == null ? null : data.btnText);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        uploadButton.setOnClickListener(clickListener);
    }

}
