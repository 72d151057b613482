/*
 * Shows a one-line note row in the message list with an add-friend button that stays hidden until
 * showButton(true) is called. Tapping the button hands control to the hosting MsgActivity's
 * addFriendHandle.
 */
package cn.peldarel.baobao.chat.msg;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.peldarel.adp.base.BdBaseListItemView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.data.MsgData;

public class MsgRemindView extends
        BdBaseListItemView<MsgData> {

    private TextView mTextView = null;
    private Button mButton = null;
    private Context mContext = null;

    public MsgRemindView(Context context) {
        super(context, R.layout.chatmsg_remind_item);
        mTextView =  (TextView) findViewById(R.id.chatmsg_item_note);
        mButton = (Button) findViewById(R.id.add_friend);
        mContext = context;
        mButton.setVisibility(View.GONE);
        // The click casts the construction context, so this view must be built with a MsgActivity
        // context or the tap throws ClassCastException.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MsgActivity)mContext).addFriendHandle();
            }
        });
    }

    public void setText(String str){
        mTextView.setText(str);
    }

    /**
     * Both branches set the visibility explicitly, so a row that showed the button hides it again
     * when passed false.
     */
    public void showButton(boolean isShow){
        if(isShow){
            mButton.setVisibility(View.VISIBLE);
        }else{
            mButton.setVisibility(View.GONE);
        }
    }

}
