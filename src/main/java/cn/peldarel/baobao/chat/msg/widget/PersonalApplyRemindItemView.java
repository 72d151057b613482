/*
 * Shows a reminder note taken straight from the message content, with an add-friend button tagged
 * with a fixed type and the bound message; that button is the only view given the click listener.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;

public class PersonalApplyRemindItemView extends BaseChatItemView<MsgData> {

    private View addFriendBtn = null;

    private TextView noteView = null;

    public PersonalApplyRemindItemView(Context context, boolean isRightSide) {
        super(context, R.layout.chatmsg_remind_item);

        addFriendBtn = rootView.findViewById(R.id.add_friend);
        addFriendBtn.setTag(R.id.tag_type, 1003);

        noteView = rootView.findViewById(R.id.chatmsg_item_note);

    }

    @Override
    protected void bindData(MsgData msgData) {
        super.bindData(msgData);

        // Refreshed on each bind so the button points at the message now shown.
        addFriendBtn.setTag(R.id.tag_data, msgData);
        noteView.setText(msgData.content);

    }

    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        // super is not called, so only this button is clickable through the listener.
        addFriendBtn.setOnClickListener(listener);

    }

}
