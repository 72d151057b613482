/*
 * Chat row for the other party's messages: it inflates the left-item layout, adds a nickname
 * label, and after the base binding fills that label from the y-prefixed ChatData fields, which
 * the base class uses for the non-self side.
 */
package cn.peldarel.baobao.chat.msg;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.data.MsgData;

public class MsgLeftView extends MsgItemView {

    private TextView mUserName = null;

    public MsgLeftView(Context context) {
        super(context, R.layout.chatmsg_leftitem);

        // The base constructor does not look up views, so each subclass must call initView itself.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        mUserName = this.findViewById(R.id.user_name);
    }

    @Override
    public void setData(MsgData data) {
        mContentView.setBackgroundResource(R.drawable.bg_message_he_n);
        super.setData(data);
        if (data == null) {
            mTime.setVisibility(View.GONE);
            mContentText.setVisibility(View.VISIBLE);
            mContentText.setText(null);

            mContentImg.setVisibility(View.GONE);
        } else {
            if (mChatData != null) {
                // The nickname comes from the attached ChatData, so it is left unchanged when
                // setChatData has not been called.
                mUserName.setText(mChatData.yNickName);
            }
        }
    }

}
