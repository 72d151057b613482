/*
 * Chat row that places a CommonZXHContentItemView panel under the base row's content view and
 * binds both to the same message. The constructor tags the content layout with type 102 and adds
 * the panel. bindMessage runs the base bind, fills message.mQuestion from the JSON content if it
 * is still null, then binds the inner text view and the panel.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.QuestionData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonTextContentItemView;
import cn.peldarel.baobao.chat.base.widget.CommonZXHContentItemView;
import cn.peldarel.devlib.json.BBJsonUtil;

public class PersonalZXHContentItemView extends PersonalChatMessageItemView {

    private CommonZXHContentItemView contentView = null;

    public PersonalZXHContentItemView(Context context, boolean isRightSide) {
        super(context, isRightSide);
        messageContentLayout.setTag(R.id.tag_type, 102);
        initContentView();
    }

    private void initContentView() {
        contentView = new CommonZXHContentItemView(context);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.topToBottom = R.id.content;
        // Parent id 0 on both sides stretches the panel to the full row width, below the view with
        // id content.
        params.startToStart = 0;
        params.endToEnd = 0;
        ((ConstraintLayout) itemView).addView(contentView.getView(), params);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        super.setClickListener(listener);
        contentView.setClickListener(
                v -> listener.onClick(v)
        );
    }

    @Override
    protected void bindMessage(MsgData message) {
        super.bindMessage(message);
        // The question is cached on the message, so rebinding it skips parsing; a null result or a
        // caught exception leaves it null, and the next bind tries again.
        if (message.mQuestion == null) {
            try {
                message.mQuestion = BBJsonUtil.fromJson(message.content, QuestionData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        innerItemView.bindData(message);
        contentView.bindData(message);
    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonTextContentItemView(context);
    }
}
