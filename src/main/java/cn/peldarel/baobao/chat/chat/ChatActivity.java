package cn.peldarel.baobao.chat.chat;

import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.chat.R;

public final class ChatActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_activity);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, ChatFragment.Companion.newInstance(3)).commit();
    }
}
