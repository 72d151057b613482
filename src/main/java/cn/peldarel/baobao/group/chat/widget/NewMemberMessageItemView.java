/*
 * Renders a group chat row announcing a new member. It inflates group_new_mem and, when the bound
 * data is a GroupMsgData, fills the text and portrait from the message's author. It then starts
 * the frame animation on the image view. setClickListener wires the tx_new_mem view to the
 * inherited clickListener and tags it with type 2. bindMessage adds the bound message as a data
 * tag, so a shared listener can tell what was clicked.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class NewMemberMessageItemView extends BaseChatItemView {

    private View newMemberView = null;
    private BBImageView headView = null;

    private TextView textView = null;

    public NewMemberMessageItemView(Context context, boolean isLeft) {
        super(context, R.layout.group_new_mem);

        newMemberView = rootView.findViewById(R.id.tx_new_mem);
        headView = rootView.findViewById(R.id.head);
        textView = rootView.findViewById(R.id.text);
    }


    @Override
    public void setClickListener(View.OnClickListener listener) {
        super.setClickListener(listener);
        newMemberView.setOnClickListener(clickListener);
        // Type 2 lets a listener shared by several views tell this view apart; the data tag is
        // added later, in bindMessage.
        newMemberView.setTag(R.id.tag_type, 2);
    }

    @Override
    protected void bindMessage(BaseMsgData data) {
        super.bindMessage(data);
        // Set before the type check, so the tag holds the message even when it is not a
        // GroupMsgData.
        newMemberView.setTag(R.id.tag_data, data);
        if (data instanceof GroupMsgData) {
            GroupMsgData groupData = (GroupMsgData) data;
            String str = String.format(context.getString(R.string.group_new_member_remind),
                    groupData.msgUser.userBase.getNickName());
            textView.setText(str);
            BBImageLoader.loadStyledImageDefault(headView, groupData.msgUser.userBase.getPortraitUrl());
        }
        // Runs on each bind whatever the data type; the image's drawable is cast to
        // AnimationDrawable and started again every time.
        ImageView view = rootView.findViewById(R.id.image);
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) view.getDrawable();
        mAnimationDrawable.start();
    }

}
