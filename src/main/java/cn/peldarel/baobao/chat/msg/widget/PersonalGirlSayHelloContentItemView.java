/*
 * Chat row for a personal say-hello message, built on the personal chat message view. The
 * constructor tags its view with type 102 under R.id.tag_type. setData passes each message to the
 * base view and then to helper, and the content area is a ChatContentWidget created in this
 * context.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatContentWidget;
import cn.peldarel.baobao.chat.base.widget.ChatContentWidget;
import cn.peldarel.baobao.chat.base.widget.GroupItemLayoutBinding;

public class PersonalGirlSayHelloContentItemView extends PersonalChatMessageItemView {
    private GroupItemLayoutBinding contentWidget = null;

    public PersonalGirlSayHelloContentItemView(Context context, boolean isLeft) {
        super(context,isLeft);
        view.setTag(R.id.tag_type,102);
    }

    @Override
    protected void setData(MsgData data) {
        // The base class handles the message first, then helper gets the same data.
        super.setData(data);

        helper.setData(data);
    }


    @Override
    protected BaseChatContentWidget createContentWidget() {
        return new ChatContentWidget<>(context);
    }

    @Override
    public void setContentClickListener(View.OnClickListener listener) {
        super.setContentClickListener(listener);
        // The base class always receives the listener first; the binding gets it only when it is
        // non-null.
        if (contentWidget != null) {
            contentWidget.setContentClickListener(listener);
        }
    }


}
