/*
 * Renders the compact new-member notice in a group chat. It inflates group_new_mem_lite and, when
 * the data is a GroupMsgData, writes the lite remind text with the author's nickname and loads the
 * author's portrait. It then starts the image's frame animation. Unlike the full-size row, no view
 * here receives the listener or any tag.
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

public class NewMemberMessageLiteItemView extends BaseChatItemView {

    private BBImageView headView = null;

    private TextView textView = null;

    public NewMemberMessageLiteItemView(Context context, boolean isLeft) {
        super(context, R.layout.group_new_mem_lite);

        headView = rootView.findViewById(R.id.head);
        textView = rootView.findViewById(R.id.text);
    }


    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Only defers to the base class; nothing in this layout is made clickable here.
        super.setClickListener(listener);
    }

    @Override
    protected void bindMessage(BaseMsgData data) {
        super.bindMessage(data);

        if (data instanceof GroupMsgData) {
            GroupMsgData groupData = (GroupMsgData) data;
            // The lite format string takes the author's nickname as its argument.
            String str = String.format(context.getString(R.string.group_new_member_remind_lite),
                    groupData.msgUser.userBase.getNickName());
            textView.setText(str);
            BBImageLoader.loadStyledImageDefault(headView, groupData.msgUser.userBase.getPortraitUrl());
        }
        // Started on every bind regardless of data type; if the image's drawable is not an
        // AnimationDrawable the cast throws ClassCastException.
        ImageView view = rootView.findViewById(R.id.image);
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) view.getDrawable();
        mAnimationDrawable.start();
    }

}
