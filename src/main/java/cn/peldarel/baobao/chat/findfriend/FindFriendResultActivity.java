package cn.peldarel.baobao.chat.findfriend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.ChatDbLogic;
import cn.peldarel.baobao.chat.chat.ChatView;
import cn.peldarel.baobao.chat.chat.data.AllChatList;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.msg.MsgActivity;

import java.util.ArrayList;

/**
 * Lists matched chats passed in as a serializable ArrayList. Tapping one opens that chat and
 * clears its unread count.
 */
public class FindFriendResultActivity extends BaseActivity {

    private static final String KEY_DATA = "key_data";

    private ArrayList<ChatData> mData = null;
    private ChatView mView = null;

    public static void startActivity (Context context, ArrayList<ChatData> mData) {
        Intent intent = new Intent(context, FindFriendResultActivity.class);
        intent.putExtra(KEY_DATA, mData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = new ChatView(this);
        setContentView(mView.getRootView());

        initData(savedInstanceState);
    }

    private void initData (Bundle savedInstanceState) {
        // A saved state takes precedence over the intent extra. Nothing in this class writes
        // KEY_DATA into the saved state, so the value normally comes from the intent.
        if (savedInstanceState != null) {
            mData = (ArrayList<ChatData>) savedInstanceState
                    .getSerializable(KEY_DATA);
        } else {
            mData = (ArrayList<ChatData>) getIntent().getSerializableExtra(KEY_DATA);
        }

        AllChatList list = new AllChatList();
        list.mChat = mData;
        mView.setData(list);
        mView.setMode(2);
        mView.setOnClickListener(mOnClickListener);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getTag(R.id.tag_data) instanceof ChatData) {
                ChatData chat = (ChatData) v.getTag(R.id.tag_data);
                MsgActivity.startActivity(FindFriendResultActivity.this, chat.cId);
                // The unread count is cleared in memory, on the visible list and in the database,
                // so the row updates before returning.
                chat.unReadNum = 0;
                mView.notifyDataSetChanged();
                ChatDbLogic.getInstance().clearChatUnRead(chat.cId);
            }
        }
    };
}
