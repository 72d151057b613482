/*
 * Hosts a two-tab screen for managing a group: a GroupMemberFragment for members at index 0 and a
 * GroupApplyFragment for join applications at index 1. initTabs resolves the chat data, preferring
 * GroupMessageManager's cached copy for the same gId, and builds both tabs. When the
 * pending-application bit is set, it opens the applications tab and clears that bit. Both
 * fragments receive the chat data only after the tabs are committed.
 */
package cn.peldarel.baobao.group.members;

import android.os.Bundle;
import android.view.Gravity;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.tabHost_new.app.CommonFragmentTabIndicator;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabHost;
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabSpec;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.mainTab.FragmentTabIndicator;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.group.chat.GroupMessageManager;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;

public class GroupMemberManageActivity extends BaseActivity {

    private GroupMemberFragment memberFragment = null;
    private GroupApplyFragment applyFragment = null;
    private FragmentTabHost tabHost = null;

    private void addTab(int title, int index, BaseFragment fragment) {
        int bottomHeight = getResources().getDimensionPixelSize(R.dimen.default_size_32);
        FragmentTabSpec mCourseSpec = new FragmentTabSpec();
        FragmentTabIndicator tabIndicator = new FragmentTabIndicator(this);
        tabIndicator.setGravity(Gravity.CENTER);
        tabIndicator.center();
        // Only the applications tab gets the divider that separates it from the member tab at
        // index 0.
        if (index == 1 || index == 2) {
            tabIndicator.showDivider();
        }
        tabIndicator.setText(title);
        tabIndicator.setTextColor(getResources().getColorStateList(R.color.pure_black));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is used as a raw pixel size.
        tabIndicator.setTextSize(0, bottomHeight);
        CommonFragmentTabIndicator commonIndicator = new CommonFragmentTabIndicator(this);
        commonIndicator.setContentView(tabIndicator);
        mCourseSpec.fragment = fragment;
        mCourseSpec.tabIndex = index;
        mCourseSpec.indicatorView = commonIndicator;
        tabHost.addTab(mCourseSpec);
    }

    private void initTabs() {
        GroupChatData chatData = (GroupChatData) getIntentData();
        // The intent data is dereferenced here, so this screen needs a GroupChatData passed in.
        GroupChatData chat = GroupMessageManager.getInstance().getChat(chatData.gId);
        if (chat != null) {
            chatData = chat;
        }
        tabHost = findViewById(R.id.tab_host);
        tabHost.setup(this, getSupportFragmentManager());
        memberFragment = new GroupMemberFragment();
        applyFragment = new GroupApplyFragment();
        addTab(R.string.group_member_list, 0, memberFragment);
        addTab(R.string.group_member_apply, 1, applyFragment);
        tabHost.commitTabs();

        // bit 2 of mMsgStatus marks pending applications: open the apply tab and clear it
        if (chatData != null && (chatData.mMsgStatus & 2) != 0) {
            // Switching tabs needs the tabs to be committed first.
            tabHost.setCurrentIndex(1);
            // Clears only that bit, e.g. a status of 3 becomes 1; the changed chat is then passed
            // to SendQueueManager.updateChat.
            chatData.mMsgStatus &= ~2;
            SendQueueManager.getInstance().updateChat(chatData, null);
        }

        // The member fragment may not have a view yet; setChatData keeps the chat until
        // onCreateView.
        memberFragment.setChatData(chatData);
        applyFragment.loadGroupData(chatData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_member_manage_activity);
        initTabs();
    }
}
