/*
 * Chat row that shows a note and an action button, both filled from JSON in the message content,
 * which bindMessage parses into MsgBtnData. The constructor tags the button with type 118 and each
 * bind tags it with the current message, so one listener passed to setClickListener can read both
 * tags from the clicked button.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.MsgBtnData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.devlib.json.BBJsonUtil;

public class PersonalWxBindItemView extends BaseChatItemView<MsgData> {

    private TextView uploadButton = null;
    private TextView noteText = null;

    public PersonalWxBindItemView(Context context, boolean isRightSide) {
        super(context, R.layout.chatmsg_wxbind_item);
        this.uploadButton = itemView.findViewById(R.id.upload_but);
        this.noteText = itemView.findViewById(R.id.chatmsg_item_note);
        uploadButton.setTag(R.id.tag_type, 118);
    }

    @Override
    protected void bindMessage(MsgData message) {
        super.bindMessage(message);
        // Set before parsing, so the button still carries the message when the row is blanked.
        uploadButton.setTag(R.id.tag_data, message);
        // Content is parsed on every bind. A null result leaves the row blank.
        MsgBtnData msgBtnData = BBJsonUtil.fromJson(message.content, MsgBtnData.class);
        if (msgBtnData == null) {
            noteText.setText("");
            uploadButton.setText("");
            return;
        }
        noteText.setText(msgBtnData.text);
        uploadButton.setText(msgBtnData.btnText);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        uploadButton.setOnClickListener(listener);
    }
}
