/*
 * Loads and manages one group's member list shown by a GroupMemberView. refresh, triggered by
 * pull-to-refresh, asks opModel for the list, and the answer arrives through a registered HTTP
 * message listener that pushes it straight into the view. Bulk deletion collects the view's
 * selected users, sends their ids in one request through the Retrofit GroupService, and removes
 * them from the view only on a successful response. chatData may be set before the view exists;
 * onCreateView forwards it then.
 */
package cn.peldarel.baobao.group.members;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.group.GroupOpModel;
import cn.peldarel.baobao.group.GroupService;
import cn.peldarel.baobao.group.message.GroupUserListResponsedMessage;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import java.util.LinkedList;

public class GroupMemberFragment extends BaseFragment implements View.OnClickListener {

    private GroupService groupService = RetrofitClient.INSTANCE.getRetrofit().create(GroupService.class);

    /**
     * Registered in onCreate. Each response stops the refresh spinner and shows any error as a
     * toast, then hands the response's list to the view whether or not it reported an error.
     */
    public HttpMessageListener messageListener = new HttpMessageListener(1014009) {
        @Override
        public void onMessage(HttpResponsedMessage message) {
            memberView.stopRefresh();
            if (message.hasError()) {
                BdUtilHelper.showToast(getContext(), message.getErrorString());
            }

            GroupUserListResponsedMessage msg = (GroupUserListResponsedMessage) message;
            LinkedList<UserProfileData> data = msg.getData();
            memberView.setData(data);
        }
    };

    private GroupMemberView memberView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerListener(messageListener);
        opModel = new GroupOpModel();
        opModel.setUniqueId(getUniqueId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        memberView = new GroupMemberView(getContext());
        memberView.setOnClickListener(this);
        memberView.setRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {
            @Override
            public void onListPullRefresh(boolean b) {
                GroupMemberFragment.this.refresh();
            }
        });

        // Starts the spinner as soon as the view is built; chatData set earlier through
        // setChatData is forwarded here, because memberView did not exist at that time.
        memberView.startRefresh();
        if (chatData != null) {
            memberView.setChatData(chatData);
        }

        return memberView.getRootView();
    }

    @Override
    public void refresh() {
        // When requestUserList returns false the spinner is stopped right here; the response
        // listener is the only other place that stops it.
        if (!this.opModel.requestUserList(chatData)) {
            memberView.stopRefresh();
        }
    }

    /**
     * Reads chatData's gId and gType, so chatData must be set before the delete button is used.
     */
    private void deleteSelectedMembers() {
        LinkedList<UserProfileData> users = memberView.getSelectedUsers();
        // Ids are joined with commas, e.g. users with GUIds 11 and 12 give "11,12".
        StringBuffer sb = new StringBuffer(40);
        for (UserProfileData user : users) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(user.userGroup.getGUId());
        }

        // The loading indicator shown here is hidden on both the success path and the error path.
        showLoading();

        // If the request fails, the loading indicator is hidden and the error is shown.
        groupService.deleteUsers(chatData.gId, sb.toString(), chatData.gType)
                .subscribe(result -> this.onDeleteResponse(result), throwable -> {
                    hideLoading();
                    BdUtilHelper.showToast(getContext(), "网络异常，请稍后重试");
                });

    }

    /**
     * Selected users are removed locally only when the response carries no error.
     */
    private void onDeleteResponse(CommonData commonData) throws Exception {
        hideLoading();
        if (commonData.getHasError()) {
            BdUtilHelper.showToast(getContext(), commonData.error.getUsermsg());
            return;
        }
        memberView.removeSelectedUsers();
    }

    /**
     * Delegates to memberView, which exists only after onCreateView, so this must not run earlier.
     */
    public void enterBrowseMode() {
        memberView.enterBrowseMode();
    }

    private GroupOpModel opModel = null;
    private GroupChatData chatData = null;

    /**
     * Stores the chat even before the view is built, so onCreateView can apply it later.
     */
    public void setChatData(GroupChatData chatData) {
        this.chatData = chatData;
        if (memberView != null) {
            memberView.setChatData(chatData);
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves both the delete button, matched by identity, and every row's chat
        // button, matched by id; the chat button's tag holds the user set in bind.
        if (view == memberView.getDeleteButton()) {
            deleteSelectedMembers();
        } else if (view.getId() == R.id.chat) {
            UserProfileData user = (UserProfileData) view.getTag();
            ProfileRouter.INSTANCE.startChat(requireActivity(), user);
        }
    }
}
