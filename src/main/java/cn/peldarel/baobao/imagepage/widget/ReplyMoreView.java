/*
 * Inflates the reply-more layout through BaseView and sends clicks on its chat, reply and baobao
 * buttons to the one listener the caller passes in. That listener gets all three clicks and must
 * tell the source views apart itself.
 */
package cn.peldarel.baobao.imagepage.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.baobao.R;

public class ReplyMoreView extends BaseView {
    private Button chatButton = null;
    private Button replyButton = null;
    private Button baobaoButton = null;
    private View contentLayout = null;

    public ReplyMoreView(Context context, android.view.View.OnClickListener listener) {
        super(context, R.layout.reply_more_layout);
        bindButtons(listener);
    }

    /**
     * Runs from the constructor after super, which is expected to have filled rootView from the
     * layout. contentLayout is only looked up and is given no listener.
     */
    private void bindButtons(android.view.View.OnClickListener listener) {
        chatButton = rootView.findViewById(R.id.reply_more_chat_button);
        replyButton = rootView.findViewById(R.id.reply_more_reply_button);
        baobaoButton = rootView.findViewById(R.id.reply_more_baobao_button);
        contentLayout = rootView.findViewById(R.id.content_layout);
        chatButton.setOnClickListener(listener);
        replyButton.setOnClickListener(listener);
        baobaoButton.setOnClickListener(listener);
    }

}
