/*
 * Guide item with a single dress-up button that carries a fixed type and the bound message in its
 * tags and alone receives the click listener.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;

public class PersonalDressupGuideView extends BaseChatItemView<MsgData> {
    private View dressupBtn;

    public PersonalDressupGuideView(Context context, boolean isRightSide) {
        super(context, R.layout.chatmsg_dressup_guide);

        dressupBtn = rootView.findViewById(R.id.dressup_btn);
        dressupBtn.setTag(R.id.tag_type, 1010);
    }

    @Override
    protected void bindData(MsgData msgData) {
        super.bindData(msgData);

        // Refreshed on each bind so the button refers to the message shown.
        dressupBtn.setTag(R.id.tag_data, msgData);
    }

    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        dressupBtn.setOnClickListener(listener);

    }

    @Override
    public void setChatData(ChatData chatData) {
        this.chatData = chatData;
    }
}
