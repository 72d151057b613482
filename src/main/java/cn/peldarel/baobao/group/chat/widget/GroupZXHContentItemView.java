/*
 * Shows a message whose content is JSON for a QuestionData. A CommonTextContentItemView fills
 * contentFrame, tagged type 102, and a CommonZXHContentItemView is added to the root
 * ConstraintLayout below the view with id content. Each bind parses content into mQuestion once,
 * caches it on the message, then passes the message to both views.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.QuestionData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.CommonTextContentItemView;
import cn.peldarel.baobao.chat.base.widget.CommonZXHContentItemView;
import cn.peldarel.devlib.json.BBJsonUtil;

public class GroupZXHContentItemView extends BaseGroupChatContentItemView {
    private CommonZXHContentItemView zxhView = null;
    private CommonTextContentItemView<GroupMsgData> textContentView;

    public GroupZXHContentItemView(Context context, boolean isRight) {
        super(context, isRight);
        contentFrame.setTag(R.id.tag_type, 102);
        textContentView = new CommonTextContentItemView<GroupMsgData>(this.context);
        contentFrame.addView(textContentView.getView());
        initZxhView();
    }

    private void initZxhView(){
        zxhView = new CommonZXHContentItemView(context);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Full width below R.id.content; rootView must be a ConstraintLayout for the cast on the
        // next line to succeed.
        lp.topToBottom = R.id.content;
        lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        ((ConstraintLayout) rootView).addView(zxhView.getView(), lp);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        super.setClickListener(clickListener);
        // Item clicks inside the question view go to the same listener as the bubble.
        zxhView.setItemClickListener(clickListener);
    }

    @Override
    protected void bindData(GroupMsgData chatMessage) {
        super.bindData(chatMessage);
        // Parsed only when not cached. On failure the trace is printed and mQuestion stays null,
        // so parsing is retried on the next bind.
        if(chatMessage.mQuestion == null){
            try {
                chatMessage.mQuestion = BBJsonUtil.fromJson(chatMessage.content, QuestionData.class);
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // The text view and the question view both receive the message after mQuestion has been
        // filled or left null.
        textContentView.setData(chatMessage);

        zxhView.setData(chatMessage);
    }
}
