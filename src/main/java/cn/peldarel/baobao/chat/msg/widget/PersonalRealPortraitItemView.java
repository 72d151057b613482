/*
 * Shows a prompt with an upload button, using one layout whatever the side. The button carries
 * type 1009 and the bound message, and it is the only view given the click listener.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;

public class PersonalRealPortraitItemView extends BaseChatItemView<MsgData> {

    private TextView uploadButton;

    public PersonalRealPortraitItemView(Context context, boolean isRightSide) {
        super(context, R.layout.chatmsg_uplpad_real_portrait);

        uploadButton = itemView.findViewById(R.id.upload_btn);
        // The type tag is fixed per view; the data tag is set in bindMessage.
        uploadButton.setTag(R.id.tag_type, 1009);

    }

    @Override
    protected void bindMessage(MsgData message) {
        super.bindMessage(message);

        uploadButton.setTag(R.id.tag_data,message);
    }

    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        // Only the button reacts to taps.
        uploadButton.setOnClickListener(listener);
    }

    @Override
    public void setChatData(ChatData data) {
        // Only stores the chat data; the base implementation is not called.
        this.chatData = data;
    }


}
