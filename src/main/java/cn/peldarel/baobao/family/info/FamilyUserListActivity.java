/*
 * Shows a family's member list in one of several modes chosen by the "from" extra, pages it in
 * through HTTP message 1030001 and lets the user act on members. In mode 2 a tap opens that
 * member's profile. In the other modes a tap toggles the uid in the adapter's selection set, and
 * updateSelection mirrors that into roleMap (modes 3 and 4) or selectedUids (mode 5). The title
 * bar's right button then either posts roleMap as JSON or, after a confirmation dialog, deletes
 * the selected uids. A successful reply closes the screen, and paging is gated by isLoading and
 * the server's hasMore flag.
 */
package cn.peldarel.baobao.family.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.ImService;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.FamilyUserListActivityBinding;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.family.message.FamilyUserListResponsedMessage;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

public class FamilyUserListActivity extends BaseActivity {

    private FamilyUserListActivityBinding binding;
    private FamilyUserManagerAdapter adapter;
    /**
     * Null until the first page arrives. Later pages are passed to mergeList on it, and its page
     * key and value build the next request.
     */
    private UserList userList = null;
    /**
     * Mode from the "from" extra, or -1 if it is absent. It decides click behaviour, pre-selection
     * and what the right button submits.
     */
    private int fromType;
    private long familyId;
    private ImService imService;
    /**
     * Maps uid to the role value submitted in modes 3 and 4. Only members the user tapped appear
     * here, and a second tap overwrites the value while keeping the first insertion position.
     */
    private LinkedHashMap<String, Integer> roleMap = new LinkedHashMap<>(1000);
    /**
     * Used only in mode 5, and kept apart from the adapter's set, which can also hold pre-selected
     * members.
     */
    private Set<String> selectedUids = new HashSet<>();
    private boolean isLoading = false;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (view == binding.titleBar.getBackView()) {
                finish();
            } else if (view == binding.titleBar.getRightView()) {
                onRightClick();
            }
        }
    };

    /**
     * Any other mode, including mode 2 where the button is hidden, does nothing here.
     */
    private void onRightClick() {
        switch (fromType) {
            case 3:
            case 4:
                addUserRoles();
                break;
            case 5:
                showRemoveDialog();
                break;
        }
    }

    private void showRemoveDialog() {
        // The message counts selectedUids, and deleteUsers runs only when the user confirms.
        DialogHelper.showOkDialog(this, "确定移除" + selectedUids.size() + "位成员？", new Runnable() {
            @Override
            public void run() {
                deleteUsers();
            }
        });
    }

    private void deleteUsers() {
        // Joins the chosen uids with commas, so {"7","9"} gives "7,9" in HashSet order. An empty
        // selection sends an empty string.
        StringBuffer sb = new StringBuffer(40);
        for (String uid : selectedUids) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(uid);
        }

        imService.fmDeluser(familyId, sb.toString(), 1)
                .subscribe(this::onDeleteUsersResult, FamilyUserListActivity::onDeleteUsersError);
    }


    /**
     * Handles replies to 1030001, the same code that loadMore sends.
     */
    private HttpMessageListener userListListener = new HttpMessageListener(1030001) {
        @Override
        public void onMessage(HttpResponsedMessage message) {
            // Only a reply to this screen's own request releases the paging guard.
            if (message.getOrginalMessage().getTag() == getActivityId()) {
                isLoading = false;
            }
            // The error check runs before the tag check, so any error reply on this code shows a
            // toast here.
            if (message.hasError()) {
                BdUtilHelper.showToastMessage(FamilyUserListActivity.this, message.getErrorString());
                return;
            }

            if (message.getOrginalMessage().getTag() != getActivityId()) {
                return;
            }

            FamilyUserListResponsedMessage msg = (FamilyUserListResponsedMessage) message;

            UserList data = msg.getData();
            if (binding != null) {
                binding.setText(msg.getTip());
            }

            // pre-select users that already hold the role managed in this mode
            for (User user : data.getUser()) {

                // These pre-selected uids go only into the adapter's set, not into roleMap.
                // Submitting without tapping them leaves them out of the request.
                switch (fromType) {
                    case 3:
                        if (user.userFamily.getRoleId() == 1) {
                            adapter.addSelected(user.userBase.getUId());
                        }
                        break;
                    case 4:
                        if (user.userFamily.getRoleId() == 2) {
                            adapter.addSelected(user.userBase.getUId());
                        }
                        break;
                }
            }

            // The first page becomes userList itself, and later pages go through mergeList. The
            // adapter is then handed the same object.
            if (userList == null) {
                userList = data;
            } else {
                userList.mergeList(data);
            }

            adapter.setUserList(userList);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.family_user_list_activity);

        familyId = getIntent().getLongExtra("fId", -1);
        fromType = getIntent().getIntExtra("from", -1);
        // initView builds the adapter with fromType, so the extras must be read first.
        initView();
        imService = RetrofitClient.INSTANCE.getRetrofit().create(ImService.class);
        // Registered before loadMore sends the first page request, so the listener is in place for
        // its reply.
        registerMessageListener(userListListener);
        loadMore();
    }


    private void initView() {
        adapter = new FamilyUserManagerAdapter(this, fromType);
        binding.listView.setAdapter(adapter);
        // Reaching the bottom asks for the next page. loadMore ignores the request while one is
        // pending or when hasMore is 0.
        binding.listView.setOnSrollToBottomListener(new BdListView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom() {
                loadMore();
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // FamilyUserManagerAdapter.getView stores the row's User under this tag.
                User user = (User) view.getTag(R.id.tag_data);
                if (user == null) {
                    return;
                }

                if (fromType == 2) {
                    ProfileRouter.INSTANCE.openProfileJump(FamilyUserListActivity.this, new ProfileJumpData(user, -1));
                } else {
                    // The adapter's set is toggled first because updateSelection reads it to
                    // choose its branch.
                    if (adapter.getSelectedUids().contains(user.userBase.getUId())) {
                        adapter.removeSelected(user.userBase.getUId());
                    } else {
                        adapter.addSelected(user.userBase.getUId());
                    }

                    updateSelection(user);
                }
            }
        });

        binding.titleBar.getBackView().setOnClickListener(clickListener);
        binding.titleBar.getRightView().setOnClickListener(clickListener);

        // Mode 2 only opens profiles, so it has nothing to submit.
        if (fromType == 2) {
            binding.titleBar.getRightView().setVisibility(View.GONE);
        }
    }

    // modes 3 and 4 record the role to submit, mode 5 collects the users to remove
    private void updateSelection(User user) {
        boolean isSelect = adapter.getSelectedUids().contains(user.userBase.getUId());


        // For example, in mode 3 tapping a pre-selected member removes it, so isSelect is false
        // and roleMap gets uid→3. Tapping it again puts uid→1.
        if (isSelect) {
            switch (fromType) {
                case 3:
                    roleMap.put(user.userBase.getUId(), 1);
                    break;
                case 4:
                    roleMap.put(user.userBase.getUId(), 2);
                    break;
                case 5:
                    selectedUids.add(user.userBase.getUId());
                    break;
            }
        } else {
            switch (fromType) {
                case 3:
                    roleMap.put(user.userBase.getUId(), 3);
                    break;
                case 4:
                    roleMap.put(user.userBase.getUId(), 3);
                    break;
                case 5:
                    selectedUids.remove(user.userBase.getUId());
                    break;
            }
        }
    }

    private void addUserRoles() {
        // roleMap is sent as a JSON object keyed by uid. Success closes the screen, and a failed
        // call shows a generic retry toast.
        imService.fmAdduserrole(familyId, BBJsonUtil.toJson(roleMap))
                .subscribe(this::onAddRoleResult, this::onAddRoleError);
    }

    private void onAddRoleError(Throwable e) throws Exception {
        BdUtilHelper.showToastMessage(this, "操作失败，请稍后重试");
    }

    private void onAddRoleResult(CommonData data) throws Exception {
        // A reply that reports an error shows the server's user message and keeps the screen open,
        // so the selection can be resubmitted.
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(this, data.error.getUsermsg());
            return;
        }
        finish();
    }

    private static void onDeleteUsersError(Throwable e) throws Exception {

    }

    private void onDeleteUsersResult(CommonData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(this, data.error.getUsermsg());
            return;
        }
        finish();
    }

    private void loadMore() {
        // Stops once the server reports hasMore == 0, and while a page request is pending. Before
        // the first reply, userList is null, so the first request is always sent.
        if (isLoading || (userList != null && userList.getHasMore() == 0)) {
            return;
        }

        // Every page request carries the family id and the mode.
        HttpMessage message = new BBBaseHttpMessage(1030001);
        message.addParam("fId", familyId);
        message.addParam("form", fromType);

        if (userList != null) {
            // From the second page on, both the parameter name and its value come from the last
            // reply.
            message.addParam(userList.getPageKey(), userList.getPageValue());
        }

        // Set just before sending and cleared by userListListener when the matching reply arrives.
        isLoading = true;
        sendMessage(message);
    }

    public static void start(Activity context, int fromType, long fId) {
        // Writes the same "from" and "fId" keys that onCreate reads.
        Intent intent = new Intent(context, FamilyUserListActivity.class);
        intent.putExtra("from", fromType);
        intent.putExtra("fId", fId);
        context.startActivity(intent);
    }
}
