/*
 * Chat row whose content is parsed as MsgWFBtnData: text fills the note and btnContent fills the
 * button. The button is tagged with click type 120 and the bound message, and it is the only view
 * that receives the listener from setClickListener.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.MsgWFBtnData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.devlib.json.BBJsonUtil;

public class PersonalWerewolfGuideItemView extends BaseChatItemView {
    private TextView uploadButton = null;
    private TextView note = null;
    
    public PersonalWerewolfGuideItemView(Context context, boolean showSend) {
        super(context, R.layout.chatmsg_werewolfguide_item);
        uploadButton = rootView.findViewById(R.id.upload_but);
        note = rootView.findViewById(R.id.chatmsg_item_note);
        // click type id read by the shared click listener
        uploadButton.setTag(R.id.tag_type, 120);
    }
    
    @Override
    protected void bindData(BaseMsgData data) {
        // Casting requires the bound data to be a MsgData.
        bindMsg((MsgData) data);
    }

    protected void bindMsg(MsgData msg) {
        super.bindData(msg);
        uploadButton.setTag(R.id.tag_data, msg);
        // If parsing gives null, both the note and the button text are cleared.
        MsgWFBtnData data = BBJsonUtil.fromJson(msg.content, MsgWFBtnData.class);
        note.setText(data == null ? null : data.text);
        uploadButton.setText(data == null ? null : data.btnContent);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        uploadButton.setOnClickListener(clickListener);
        
    }
}
