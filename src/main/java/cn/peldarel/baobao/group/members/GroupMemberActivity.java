/*
 * Shows a group's member list read-only: it puts the layout's GroupMemberFragment into browse mode
 * and hands it the group's chat data, preferring GroupMessageManager's copy for the same gId over
 * the one in the intent.
 */
package cn.peldarel.baobao.group.members;

import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.group.chat.GroupMessageManager;

public class GroupMemberActivity extends BaseActivity {

    private GroupMemberFragment memberFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.group_member_activity);

        memberFragment = (GroupMemberFragment) getSupportFragmentManager().findFragmentById(R.id.group_member);
        // enterBrowseMode works on the fragment's view, so that view must exist once
        // setContentView returns.
        memberFragment.enterBrowseMode();

        GroupChatData chatData = (GroupChatData) getIntentData();
        if (chatData != null) {
            GroupChatData chat = GroupMessageManager.getInstance().getChat(chatData.gId);
            if (chat != null) {
                chatData = chat;
            }
        }

        memberFragment.setChatData(chatData);
    }

}
