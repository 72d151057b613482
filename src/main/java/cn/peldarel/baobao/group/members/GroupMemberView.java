/*
 * Builds and drives the group member list screen: a pull-to-refresh BBListView backed by a
 * GroupMemberAdapter, a button that enters delete mode, and a bottom bar with cancel and delete
 * buttons. It moves the adapter between default, delete and browse modes and shows or hides the
 * manager button and delete bar to match. In default mode tapping a member opens a chat-or-kick
 * menu; in delete mode a tap toggles selection, and each selection change updates the delete
 * button's count. The list in data is shared with the adapter, so removals here edit the adapter's
 * list directly.
 */
package cn.peldarel.baobao.group.members;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.group.GroupService;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import java.util.Iterator;
import java.util.LinkedList;

public class GroupMemberView extends BaseView<LinkedList<UserProfileData>> {

    public GroupMemberView(Context context) {
        // Field initializers, including the three listeners, run after super returns and before
        // the rest of this body, so the listeners exist when attached and the null initializers do
        // not overwrite the views found here.
        super(context, R.layout.group_member_fragment);

        listView = rootView.findViewById(R.id.list);
        memberManagerView = rootView.findViewById(R.id.member_manager);
        deleteLayout = rootView.findViewById(R.id.member_del_layout);
        cancelButton = rootView.findViewById(R.id.cancel_button);
        deleteButton = rootView.findViewById(R.id.del_button);
        listView.setAdapter(adapter = new GroupMemberAdapter(this.context));
        listView.initPullView();

        listView.setOnItemClickListener(itemClickListener);
        cancelButton.setOnClickListener(buttonClickListener);
        memberManagerView.setOnClickListener(buttonClickListener);

        adapter.setSelectionListener(selectionUpdater);

        // Run once so the delete button shows a count of zero before anything is selected.
        selectionUpdater.run();
    }

    private BBListView listView = null;
    private GroupMemberAdapter adapter = null;

    private View memberManagerView = null;
    private View deleteLayout = null;
    private View cancelButton = null;

    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == cancelButton) {
                exitDeleteMode();
            } else if (view == memberManagerView) {
                enterDeleteMode();
            }
        }
    };

    private TextView deleteButton = null;
    private GroupChatData chatData;

    private Runnable selectionUpdater = new Runnable() {
        @Override
        public void run() {
            // Counts through getSelectedUsers, so users with mark 1 never add to the number.
            LinkedList<UserProfileData> users = adapter.getSelectedUsers();
            String s = String.format(getRootView().getResources().getString(R.string.group_del_user), users
                    .size());
            deleteButton.setText(s);
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            UserProfileData user = (UserProfileData) adapter.getItem(i);
            // In browse mode a tap does nothing.
            if (adapter.getMode() == GroupMemberAdapter.MODE_DEFAULT) {
                if (user.userGroup.getMark() == 1) {//群主
                    return;
                }
                showMemberMenu(user);
            } else if (adapter.getMode() == GroupMemberAdapter.MODE_DELETE) {
                // After the flag toggles, the rebind flips the checkbox, whose listener runs
                // selectionUpdater to refresh the count.
                user.iSelected = user.iSelected == 0 ? 1 : 0;
                adapter.notifyDataSetChanged();
            }
        }
    };


    private void showKickDialog(UserProfileData user) {
        String msg = String.format("你确定要将@%s 踢出本群吗？", user.userBase.getNickName());
        DialogHelper.showConfirmDialog(context, null, msg, () -> kickMember(user));
    }

    private GroupService groupService = RetrofitClient.INSTANCE.getRetrofit().create(GroupService.class);

    /**
     * The request is fired with no result handling, and the user is removed from the list at once,
     * without waiting for the response.
     */
    private void kickMember(UserProfileData user) {
        groupService.deleteUsers(chatData.gId, String.valueOf(user.userGroup.getGUId()), chatData.gType)
                .subscribe();
        data.remove(user);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(final LinkedList<UserProfileData> data) {
        this.data = data;
        adapter.setUsers(this.data);
    }

    public void setChatData(GroupChatData chatData) {
        this.chatData = chatData;
    }


    public void showMemberMenu(UserProfileData user) {
        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
            // which is the index in the items array below: 0 starts a chat, 1 asks to kick, and 2
            // (cancel) falls to default and does nothing.
            switch (which) {
                case 0:
                    if (chatData != null) {
                        ProfileRouter.INSTANCE.startChat(context, user);
                    }

                    break;
                case 1:
                    showKickDialog(user);
                    break;
                default:
                    break;
            }
        };

        CharSequence[] array = {"发消息", "踢出本群", "取消"};

        DialogHelper.showItemsDialog(context, null, array, clickListener);
    }

    public void startRefresh() {
        listView.startPullRefresh();
    }

    public void enterDeleteMode() {
        memberManagerView.setVisibility(View.GONE);
        deleteLayout.setVisibility(View.VISIBLE);
        adapter.setMode(GroupMemberAdapter.MODE_DELETE);
    }

    public void exitDeleteMode() {
        memberManagerView.setVisibility(View.VISIBLE);
        deleteLayout.setVisibility(View.GONE);
        adapter.setMode(GroupMemberAdapter.MODE_DEFAULT);
    }

    /**
     * The same listener goes to the root, every row's chat button and the delete button, and the
     * receiver tells them apart by view; it must be set before rows are inflated.
     */
    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        super.setOnClickListener(clickListener);
        adapter.setClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
    }

    public void setRefreshListener(BdIListCommonPullView.ListPullRefreshListener listener) {
        listView.setPullListener(listener);
    }

    public void removeSelectedUsers() {
        // Iterator.remove lets users be dropped while walking the list; every user with iSelected
        // set is removed.
        for (Iterator<UserProfileData> iter = data.iterator(); iter.hasNext(); ) {
            UserProfileData user = iter.next();
            if (user.iSelected != 0) {
                iter.remove();
            }
        }
        // Leaving delete mode restores the manager button and hides the bar; setUsers then rebinds
        // the shortened list.
        exitDeleteMode();
        adapter.setMode(GroupMemberAdapter.MODE_DEFAULT);
        adapter.setUsers(data);
    }

    public void stopRefresh() {
        listView.completePullRefresh();
    }

    public View getDeleteButton() {
        return deleteButton;
    }

    public LinkedList<UserProfileData> getSelectedUsers() {
        return adapter.getSelectedUsers();
    }

    /**
     * Hides both the manager button and the delete bar, so browse mode offers no way into delete
     * mode.
     */
    public void enterBrowseMode() {
        memberManagerView.setVisibility(View.GONE);
        deleteLayout.setVisibility(View.GONE);
        adapter.setMode(GroupMemberAdapter.MODE_BROWSER);
    }
}
