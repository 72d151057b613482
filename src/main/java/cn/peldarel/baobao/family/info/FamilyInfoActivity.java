/*
 * Shows one family's profile screen for the id held in mFId. Each resume fetches the family info
 * and the first page of members. The user can join, follow members and open profiles, and, by
 * founder flag and role id, manage members, edit the picture, name and notice, change message
 * settings, quit or dissolve. Info, join, edit, settings, quit and dissolve go through Retrofit
 * service observables. The member list is sent as HTTP message 1030001 and answered through
 * messageListener, which replaces or merges the stored page. The family and currentUser fields are
 * filled only by a successful info response, and the menus and join logic do nothing while they
 * are null.
 */
package cn.peldarel.baobao.family.info;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.PollingManager;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.FamilyInfo;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ImService;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.FamilyInfoActivityBinding;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.family.chat.FamilyMessageManager;
import cn.peldarel.baobao.family.message.FamilyUserListResponsedMessage;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;
import cn.peldarel.baobao.request.RelationService;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.data.UpPicData;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import java.util.HashMap;
import java.util.LinkedList;

import kotlin.jvm.JvmField;

import org.greenrobot.eventbus.EventBus;

public class FamilyInfoActivity extends BaseActivity {

    private FamilyInfoActivityBinding binding;
    private final ImService imService = RetrofitClient.INSTANCE.getRetrofit().create(ImService.class);
    private RelationService relationService;
    private FamilyChatData family = null;
    private User currentUser = null;
    private UserList memberList = null;
    @JvmField
    long mFId = -1L;
    Uri picUri = null;
    private FamilyUserListAdapter userListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.family_info_activity);
        relationService = RetrofitClient.INSTANCE.getRetrofit().create(RelationService.class);
        // checkFamilyId only calls finish(), so initViews and registerListeners still run
        // afterwards.
        checkFamilyId();
        initViews();
        registerListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the data after the picker, member-list or edit
        // screens return, but only the first member page is fetched again.
        reload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4 is the request code used by pickImage()
        if (resultCode == RESULT_OK && requestCode == 4) {
            Uri uri = data.getData();
            picUri = uri;
            if (uri != null) {
                // The edit screen's result reaches onPicUploaded, which sends the new pic key to
                // the server as the "picKey" field.
                BaseRouter.instance.openEditPortrait(this, uri, 0).subscribe(this::onPicUploaded);
            } else {
                BdUtilHelper.showToastMessage(this, "图片载入失败");
            }
        }
    }

    private void initViews() {
        binding.setSyncData(StategyManager.sharedInstance2().getSyncext());
        userListAdapter = new FamilyUserListAdapter(this);
        binding.memberList.setAdapter(userListAdapter);
        // Reaching the bottom of the list asks for the next page, and loadMembers ignores this
        // when the last page reported no more.
        binding.memberList.setOnSrollToBottomListener(() -> this.onLoadMore());
        // The first callback handles follow and the second handles portrait taps. Both read the
        // User stored on the tapped view under R.id.tag_data.
        userListAdapter.setClickListeners((view) -> this.onFollowClick(view), (view) -> this.onPortraitClick(view));

        // created and configured but never attached to a view
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);

        // One shared listener serves all five views and tells them apart by view identity in
        // onClick.
        binding.joinHintView.setOnClickListener(clickListener);
        binding.backButton.setOnClickListener(clickListener);
        binding.addButton.setOnClickListener(clickListener);
        binding.joinIcon.setOnClickListener(clickListener);
        binding.moreFamilyView.setOnClickListener(clickListener);
    }

    /**
     * Founder's manage menu. Positions 0, 1 and 2 open the member list with types 3, 4 and 5, and
     * position 3 (cancel) only dismisses the dialog.
     */
    private void onPatriarchMenuClick(DialogInterface dialog, int position) {
        dialog.dismiss();
        switch (position) {
            case 0:
                openMemberList(3);
                break;
            case 1:
                openMemberList(4);
                break;
            case 2:
                openMemberList(5);
                break;
        }
    }

    /**
     * Role 1 has no appoint-patriarch option, so each position is shifted by one: 0 opens type 4
     * and 1 opens type 5.
     */
    private void onAdminMenuClick(DialogInterface dialog, int position) {
        dialog.dismiss();
        switch (position) {
            case 0:
                openMemberList(4);
                break;
            case 1:
                openMemberList(5);
                break;
        }
    }

    /**
     * Role 2 sees only remove-member and cancel, so only position 0 does anything (type 5).
     */
    private void onRemoveMemberClick(DialogInterface dialog, int position) {
        dialog.dismiss();
        if (position == 0)
            openMemberList(5);
    }

    /**
     * Matches the founder's info menu in showInfoMenu. Position 4 is the family_patriarch_quit
     * entry, and it opens the dissolve confirmation rather than the quit one. Position 5 is
     * cancel.
     */
    private void onFounderMenuClick(DialogInterface dialog, int position) {
        dialog.dismiss();
        switch (position) {
            case 0:
                showMoreMenu();
                break;
            case 1:
                pickImage();
                break;
            case 2:
                pickFamilyName();
                break;
            case 3:
                pickNotice();
                break;

            case 4:
                showDissolveDialog();
                break;
        }
    }

    /**
     * Short menu for roles 2 and 3: 0 opens the message-settings menu and 1 asks to quit.
     */
    private void onMemberMenuClick(DialogInterface dialog, int position) {
        dialog.dismiss();
        switch (position) {
            case 0:
                showMoreMenu();
                break;
            case 1:
                showQuitDialog();
                break;
        }
    }

    /**
     * Role 1 menu, laid out like the founder menu, except position 4 asks to quit instead of
     * dissolve.
     */
    private void onNonFounderMenuClick(DialogInterface dialog, int position) {
        dialog.dismiss();
        switch (position) {
            case 0:
                showMoreMenu();
                break;
            case 1:
                pickImage();
                break;
            case 2:
                pickFamilyName();
                break;
            case 3:
                pickNotice();
                break;
            case 4:
                showQuitDialog();
                break;
        }
    }

    /**
     * Maps the options of showMoreMenu to the setting values 0, 160 and 168. Position 3 (cancel)
     * only dismisses.
     */
    private void onMoreMenuClick(DialogInterface dialog, int position) {
        dialog.dismiss();
        switch (position) {
            case 0:
                updateSettings(0);
                break;
            case 1:
                updateSettings(160);
                break;
            case 2:
                updateSettings(168);
                break;
        }
    }

    private void onPortraitClick(View view) {
        User user = (User) view.getTag(R.id.tag_data);
        // Views with no User tag are ignored.
        if (user == null) {
            return;
        }
        ProfileRouter.instance.openProfileJump(this, new ProfileJumpData(user, -1));
    }

    private void onFollowClick(View view) {
        User user = (User) view.getTag(R.id.tag_data);
        if (user == null) {
            return;
        }
        // Acts only on users whose hasFollow is 0, so tapping an already followed member does
        // nothing.
        if (user.userFollow.getHasFollow() == 0) {
            // Returns early whenever ensureLoggedInContext reports true. addFriend makes the same
            // check again.
            if (ProfileRouter.instance.ensureLoggedInContext(this)) {
                return;
            }
            addFriend(user);
            // The follow flag is set locally right after the request starts, not from its
            // response, so the row updates at once.
            user.userFollow.hasFollow = 1;
            userListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The view argument is not used. Patriarch portraits open the same profile jump as taps in the
     * member list.
     */
    private void openProfile(User user, View view) {
        ProfileRouter.instance.openProfileJump(this, new ProfileJumpData(user, -1));
    }

    private void onPicUploaded(BBResult result) throws Exception {
        // Only a result with code -1 and non-null data is acted on. Its data is cast to UpPicData
        // to get the key.
        if (result.getCode() == -1 && result.getData() != null) {
            updateFamilyField("picKey", ((UpPicData) result.getData()).getPicKey());
        }
    }

    private void onNoticeSelected(BBResult result) throws Exception {
        if (result.getCode() == -1) {
            String settingValue = (String) result.getData();
            // Empty values are skipped, so cancelling or clearing the edit never sends an empty
            // notice. onNameSelected does the same for the name.
            if (StringHelper.isNotEmpty(settingValue)) {
                updateFamilyField("notice", settingValue);
            }
        }
    }

    private void onNameSelected(BBResult result) throws Exception {
        if (result.getCode() == -1) {
            String settingValue = (String) result.getData();
            if (StringHelper.isNotEmpty(settingValue)) {
                updateFamilyField("fName", settingValue);
            }
        }
    }

    /**
     * Info and members load separately, and each response updates its own part of the screen.
     */
    private void reload() {
        loadInfo();
        loadMembers(true);
    }

    private void registerListeners() {
        // The listener gets every response to message 1030001 and filters them itself by activity
        // id.
        registerMessageListener(messageListener);
    }

    private void checkFamilyId() {
        if (mFId == -1L) {
            finish();
        }
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Join is offered while there is no user or family record, or while isJoined is not 1.
            // Otherwise, once family has loaded, the family chat opens.
            if (v == binding.joinHintView) {
                if (currentUser == null || currentUser.userFamily == null || currentUser.userFamily.isJoined() != 1) {
                    applyJoin();
                } else if (null != family) {
                    ChatRouter.instance.openFamilyMessage(FamilyInfoActivity.this, family);
                }
            } else if (v == binding.backButton) {
                finish();
            } else if (v == binding.addButton) {
                showInfoMenu();
            } else if (v == binding.joinIcon) {
                showManageMenu();
            } else if (v == binding.moreFamilyView) {
                ChatRouter.instance.openFamilyList(FamilyInfoActivity.this);
            }
        }
    };

    private void applyJoin() {
        // Needs the loaded family, because the id sent is family.fId and not mFId.
        if (family == null || ProfileRouter.instance.ensureLoggedInContext(this)) {
            return;
        }
        imService.fmApply(family.fId)
                .subscribe(FamilyInfoActivity.this::handleApplyResult, FamilyInfoActivity::onApplyError);
    }

    private void addFriend(User user) {
        if (ProfileRouter.instance.ensureLoggedInContext(this)) {
            return;
        }
        // Both the result and any error of the follow request are discarded.
        relationService.flAdd(user.userBase.getUId()).subscribe(d -> { }, e -> { });
    }

    /**
     * Layout params for one portrait in the patriarch row: a fixed default_gap_84 width, no left
     * margin, and a default_gap_20 right margin as the gap to the next portrait.
     */
    private LinearLayout.LayoutParams buildPortraitLayoutParams() {
        int margin = getResources().getDimensionPixelSize(R.dimen.default_gap_20);
        int width = getResources().getDimensionPixelSize(R.dimen.default_gap_84);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 0;
        lp.rightMargin = margin;
        return lp;
    }


    private void loadInfo() {
        // Called by reload and again after a successful join fallback, edit or settings change.
        imService.fmInfo(mFId)
                .subscribe(FamilyInfoActivity.this::handleInfoResult, FamilyInfoActivity::onInfoError);
    }

    private static void onInfoError(Throwable err) throws Exception {
    }

    private void openMemberList(int memberType) {
        // Opens the member list screen for this family with the given list type.
        FamilyUserListActivity.start(this, memberType, mFId);
    }

    /**
     * A refresh always sends a request. A load-more call is dropped when the stored list has
     * hasMore 0. For example, after a last page arrives with hasMore 0, scrolling to the bottom
     * sends nothing.
     */
    private void loadMembers(boolean isRefresh) {
        if (!isRefresh && memberList != null && memberList.getHasMore() == 0) {
            return;
        }
        BBBaseHttpMessage msg = new BBBaseHttpMessage<>(1030001);
        msg.addParam("fId", mFId);
        msg.addParam("form", 1);
        // A refresh, or a load-more before any list exists, is flagged so the listener replaces
        // memberList. Otherwise the page key and value from the last response are sent to ask for
        // the next page.
        if (memberList == null || isRefresh) {
            msg.setIsRefresh(true);
        } else {
            msg.addParam(memberList.getPageKey(), memberList.getPageValue());
        }
        sendMessage(msg);
    }

    /**
     * Clears the row first, so repeated info loads don't duplicate portraits. A null list leaves
     * the row empty.
     */
    public void showPatriarchs(LinkedList<User> users) {
        LinearLayout.LayoutParams lp = buildPortraitLayoutParams();
        binding.patriarchLayout.removeAllViews();
        if (users == null) {
            return;
        }
        for (int i = 0; i < users.size(); i++) {
            FamilyUserPortrait userPortrait = new FamilyUserPortrait(this);
            User user = users.get(i);
            // Users with an empty portrait URL still take a slot in the row, but get no data and
            // no click listener.
            if (StringHelper.isNotEmpty(user.userBase.getPortraitUrl())) {
                userPortrait.setData(user);
                userPortrait.setOnClickListener((view) -> openProfile(user, view));
            }

            binding.patriarchLayout.addView(userPortrait, lp);
        }
    }

    /**
     * Only joined users get a menu. Founders see the full four-option dialog, and everyone else is
     * sent to showMemberMenu by role id.
     */
    private void showManageMenu() {
        if (currentUser != null && currentUser.userFamily != null) {
            CharSequence[] btns =
                    {getResources().getString(R.string.family_appoint_patriarch),
                            getResources().getString(R.string.family_appoint_administrator),
                            getResources().getString(R.string.family_remove_member),
                            getResources().getString(R.string.cancel)
                    };
            if (currentUser.userFamily.isJoined() == 1) {
                int role;
                if (currentUser.userFamily.getBolFounder() == 1) {
                    DialogHelper.showItemsDialog(this, "", btns,
                            (dialog, which) -> FamilyInfoActivity.this.onPatriarchMenuClick(dialog, which));
                } else {
                    role = currentUser.userFamily.getRoleId();
                    showMemberMenu(role);
                }
            }
        }
    }

    /**
     * Role 3 opens member list type 2 directly, without a dialog. Roles 1 and 2 get a dialog, and
     * any other role does nothing.
     */
    private void showMemberMenu(int role) {
        CharSequence[] btns = {getResources().getString(R.string.family_appoint_administrator),
                getResources().getString(R.string.family_remove_member),
                getResources().getString(R.string.cancel)
        };
        CharSequence[] btns2 = {getResources().getString(R.string.family_remove_member),
                getResources().getString(R.string.cancel)
        };
        switch (role) {

            case 3:
                openMemberList(2);
                break;
            case 1:
                DialogHelper.showItemsDialog(this, "", btns,
                        (dialog, which) -> FamilyInfoActivity.this.onAdminMenuClick(dialog, which));
                break;
            case 2:
                DialogHelper.showItemsDialog(this, "", btns2,
                        (dialog, which) -> FamilyInfoActivity.this.onRemoveMemberClick(dialog, which));
                break;
        }
    }

    /**
     * Same gating as showManageMenu: joined founders get the six-entry dialog, and other joined
     * users are sent on by role id.
     */
    private void showInfoMenu() {
        if (currentUser != null && currentUser.userFamily != null) {
            CharSequence[] btns =
                    {getResources().getString(R.string.family_message_manager),
                            getResources().getString(R.string.family_update_head),
                            getResources().getString(R.string.family_update_name),
                            getResources().getString(R.string.family_update_notice),
                            getResources().getString(R.string.family_patriarch_quit),
                            getResources().getString(R.string.cancel)
                    };
            if (currentUser.userFamily.isJoined() == 1) {
                int role;
                if (currentUser.userFamily.getBolFounder() == 1) {

                    DialogHelper.showItemsDialog(this, "", btns, (dialog, which) -> FamilyInfoActivity.this.onFounderMenuClick(dialog, which));
                } else {
                    role = currentUser.userFamily.getRoleId();
                    showNonFounderInfoMenu(role);
                }
            }
        }
    }

    /**
     * Roles 2 and 3 get the three-entry menu and role 1 the full one. Other role ids show nothing.
     */
    private void showNonFounderInfoMenu(int role) {
        CharSequence[] btns = {getResources().getString(R.string.family_message_manager),
                getResources().getString(R.string.family_update_head),
                getResources().getString(R.string.family_update_name),
                getResources().getString(R.string.family_update_notice),
                getResources().getString(R.string.family_quit),
                getResources().getString(R.string.cancel)
        };
        CharSequence[] btns2 = {getResources().getString(R.string.family_message_manager),
                getResources().getString(R.string.family_quit),
                getResources().getString(R.string.cancel)
        };
        switch (role) {
            case 2:
            case 3:
                DialogHelper.showItemsDialog(this, "", btns2, (dialog, which) -> FamilyInfoActivity.this.onMemberMenuClick(dialog, which));
                break;
            case 1:
                DialogHelper.showItemsDialog(this, "", btns, (dialog, which) -> FamilyInfoActivity.this.onNonFounderMenuClick(dialog, which));
                break;
        }
    }

    private void quitFamily() {
        User self = BBAccount.instance.getUser();
        // Removes the logged-in user, taken from BBAccount, from this family with the third
        // argument 2. A network error shows a toast after onQuitError.
        imService.fmDeluser(mFId, self.userBase.getUId(), 2)
                .subscribe((data) -> handleQuitResult(data), (err) -> {
                    onQuitError(err);
                    BdUtilHelper.showToastMessage(FamilyInfoActivity.this, "退出失败，请检查网络");
                });
    }

    /**
     * A server error shows its message and keeps the screen open. On success the local family data
     * is cleared, a poll and a syncext fetch are started, the account syncs, and the screen
     * closes.
     */
    private void handleQuitResult(CommonData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(FamilyInfoActivity.this, data.error.getUsermsg());
            return;
        }
        clearLocalFamily();
        PollingManager.getInstance().requestImmediatePoll();
        StategyManager.sharedInstance2().fetchSyncext().subscribe((syncext) -> { }, (err) -> err.printStackTrace());
        BBAccount.instance.doSync();
        finish();
    }

    /**
     * Reads family.fId, so it needs a loaded family. It deletes stored chat messages and sets
     * mState to 1 on both this screen's family object and the cached chat, if one exists. It then
     * queues the family with a null message and posts EventBus event 1012 carrying the family.
     */
    private void clearLocalFamily() {
        FamilyMessageManager.getInstance().deleteChatMessages(family.fId);
        family.mState = 1;
        FamilyChatData chatData = FamilyMessageManager.getInstance().getChat(family.fId);
        if (chatData != null) {
            chatData.mState = 1;
        }
        SendQueueManager.getInstance().enqueueFamilyMessage(family, null);
        EventBusMessage message = new EventBusMessage(1012);
        message.data1 = family;
        EventBus.getDefault().post(message);
    }

    private static void onQuitError(Throwable err) throws Exception {
    }

    /**
     * Replaces the family and currentUser read by the menus and join logic, then rebinds the
     * header and rebuilds the patriarch row.
     */
    private void handleInfoResult(FamilyInfo data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(FamilyInfoActivity.this, data.error.getUsermsg());
            return;
        }
        family = data.getFamily();
        currentUser = data.getUser();
        binding.setChatData(family);
        binding.setUser(currentUser);
        showPatriarchs(data.getPatriarchUserList());
    }

    private void handleApplyResult(CommonData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(FamilyInfoActivity.this, data.error.getUsermsg());
            return;
        }
        // Without a family record from the info response, reload the info to show the new state.
        if (currentUser == null || currentUser.userFamily == null) {
            loadInfo();
            return;
        }
        // With a family record present, isJoined is set to 1 locally and rebound, so the join hint
        // changes without a refetch.
        currentUser.userFamily.isJoined = 1;
        binding.setUser(currentUser);
    }

    private static void onApplyError(Throwable err) throws Exception {
    }

    /**
     * Sends exactly one field per request; the keys used here are "picKey", "notice" and "fName".
     */
    private void updateFamilyField(String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        imService.fmUpdate(mFId, params)
                .subscribe(FamilyInfoActivity.this::handleUpdateResult, FamilyInfoActivity::onUpdateError);
    }

    private void handleUpdateResult(CommonData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(FamilyInfoActivity.this, data.error.getUsermsg());
            return;
        }
        // The screen is refreshed from the server rather than patched locally.
        loadInfo();
    }

    private static void onUpdateError(Throwable err) throws Exception {
    }

    private void pickFamilyName() {
        // The argument 2 selects name editing here, and pickNotice uses 3 for the notice. The
        // result reaches onNameSelected.
        ProfileRouter.instance.editNickname(this, family, 2).subscribe(this::onNameSelected);
    }

    private void pickNotice() {
        ProfileRouter.instance.editNickname(this, family, 3).subscribe(this::onNoticeSelected);
    }

    private void pickImage() {
        // The picker's result comes back through onActivityResult.
        BdUtilHelper.startImagePicker(this, 4);
    }

    private void showMoreMenu() {
        // The label order must match the position cases in onMoreMenuClick.
        CharSequence[] btns = {"接受消息并提醒", "无声模式", "关闭", "取消"};
        DialogHelper.showItemsDialog(this, "更多", btns,
                (dialog, which) -> FamilyInfoActivity.this.onMoreMenuClick(dialog, which));
    }

    private void updateSettings(int settings) {
        imService.fmSettings(mFId, settings)
                .subscribe(FamilyInfoActivity.this::handleSettingsResult, FamilyInfoActivity::onSettingsError);
    }

    private void handleSettingsResult(CommonData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(FamilyInfoActivity.this, data.error.getUsermsg());
            return;
        }
        loadInfo();
    }

    private static void onSettingsError(Throwable err) throws Exception {
    }

    private void showDissolveDialog() {

        // The dissolve request is sent only after the user confirms.
        DialogHelper.showConfirmDialog(this, null, "是否解散家族？", () -> FamilyInfoActivity.this.onDissolveConfirmed());
    }

    private void showQuitDialog() {

        // The quit request is sent only after the user confirms this warning.
        DialogHelper.showConfirmDialog(this, "退出", "退出之后，7天以内你将无法加入这个家族", () -> FamilyInfoActivity.this.onQuitConfirmed());
    }

    private void dissolveFamily() {
        // On a network error, onDissolveError runs and then a toast is shown.
        imService.fmDel(mFId)
                .subscribe(FamilyInfoActivity.this::handleDissolveResult, (err) -> {
                    onDissolveError(err);
                    BdUtilHelper.showToastMessage(FamilyInfoActivity.this, "解散失败，请检查网络");
                });
    }

    /**
     * Follows the quit path, except that BBAccount.doSync is not called before finish().
     */
    private void handleDissolveResult(CommonData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(FamilyInfoActivity.this, data.error.getUsermsg());
            return;
        }
        clearLocalFamily();
        PollingManager.getInstance().requestImmediatePoll();
        StategyManager.sharedInstance2().fetchSyncext().subscribe((syncext) -> { }, (err) -> err.printStackTrace());
        finish();
    }

    private static void onDissolveError(Throwable err) throws Exception {
    }

    private void onDissolveConfirmed() {
        dissolveFamily();
    }

    private void onQuitConfirmed() {
        quitFamily();
    }

    private void onLoadMore() {
        loadMembers(false);
    }

    private final HttpMessageListener messageListener = new HttpMessageListener(1030001) {
        @Override
        public void onMessage(HttpResponsedMessage msg) {
            if (msg.hasError()) {
                BdUtilHelper.showToastMessage(FamilyInfoActivity.this, msg.getErrorString());
            } else if (msg.getOrginalMessage().getTag() == getActivityId()) {
                BBBaseHttpMessage orginMsg = (BBBaseHttpMessage) msg.getOrginalMessage();
                UserList data = ((FamilyUserListResponsedMessage) msg).getData();
                // && binds before ||, so the stored list is replaced when there is none yet or
                // when the request was flagged as a refresh. Otherwise the new page is merged into
                // it.
                if (memberList == null || orginMsg != null && orginMsg.isRefresh()) {
                    memberList = data;
                } else {
                    memberList.mergeList(data);
                }
                userListAdapter.setUserList(memberList);
                // Ends the list's refresh indicator after the adapter receives the updated list.
                binding.memberList.stopRefresh();
            }
        }
    };


}
