/*
 * Shows a system notice line in a chat, using the message content as its text.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.baobao.chat.R;

public class NoticeMessageItemView extends BaseChatItemView {

    private TextView noticeText = null;

    public NoticeMessageItemView(Context context, boolean isLeft) {
        super(context,R.layout.groupmsg_remind_item);
        noticeText = rootView.findViewById(R.id.chatmsg_item_note);

    }

    @Override
    protected void bindMessage(BaseMsgData data) {
        noticeText.setText(data.content);
        // Type 5 replaces the content with a fixed text saying the request was sent and is waiting
        // for the other side to agree.
        if(data.mType == 5){
            noticeText.setText("已向对方申请，等待对方同意");
        }
    }

}
