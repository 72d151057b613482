/*
 * Shows a fate text and star rating from the message and records, once per chat, that the fate was
 * shown.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.PersonalMessageManager;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.baobao.chat.base.widget.FiveStarView;

public class PersonalFateItemView extends BaseChatItemView<MsgData> {

    private FiveStarView fateStars = null;

    private TextView fateText = null;

    public PersonalFateItemView(Context context, boolean isRightSide) {
        super(context, R.layout.chat_fate_item);

        fateText = rootView.findViewById(R.id.text);

        fateStars = rootView.findViewById(R.id.fate_star);

    }

    @Override
    protected void bindData(MsgData fateData) {
        super.bindData(fateData);

        // Without fate data the view keeps whatever text and stars it had before.
        if (fateData.mFate == null) {
            return;
        }

        fateText.setText(fateData.mFate.text);

        fateStars.setFate(fateData.mFate.fateNum);

        // The flag is set and the chat cache updated only the first time, so later binds of the
        // same chat write nothing; a null chatData skips this step.
        if (chatData != null && !chatData.getMHasShowFate()) {
            chatData.setMHasShowFate(true);
            // 更新chatdata 缓存
            PersonalMessageManager.getInstance().updateChat(chatData);
        }
    }

}
