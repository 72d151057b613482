/*
 * Shows a reminder row made of a note text and an upload button, using one layout whatever the
 * side. The button holds a type tag and the bound message, and it is the only view given the click
 * listener.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;

public class PersonalHeadRemindItemView extends BaseChatItemView<MsgData> {

    private View uploadButton = null;
    private TextView noteText = null;

    public PersonalHeadRemindItemView(Context context, boolean isRightSide) {
        super(context, R.layout.chatmsg_head_item);
        uploadButton = itemView.findViewById(R.id.upload_but);
        noteText = itemView.findViewById(R.id.chatmsg_item_note);
        // Type code 1004 lets the shared listener tell this button apart from other tagged views.
        uploadButton.setTag(R.id.tag_type, 1004);

    }

    @Override
    protected void bindMessage(MsgData message) {
        super.bindMessage(message);
        uploadButton.setTag(R.id.tag_data, message);
        // The message content is shown verbatim as the note.
        noteText.setText(message.content);
    }

    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        // Only the upload button is wired, so taps elsewhere on the row do nothing.
        uploadButton.setOnClickListener(listener);
    }

}
