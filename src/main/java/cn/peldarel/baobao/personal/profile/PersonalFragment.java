/*
 * Shows the signed-in user's profile page and sends its clicks to other pages, keeping its data
 * current through the message framework. Five listeners are registered when the view is created,
 * and each one reacts to replies with its own command number. Each resume sends a user-info
 * request, and its reply replaces userSyncData, saves account fields, starts the first donate-list
 * request and rebinds the view. Donate-list, user-update, polling and earning replies each update
 * one part of the view. Most click handlers read userSyncData and do nothing until a sync reply
 * has filled it.
 */
package cn.peldarel.baobao.personal.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.data.PollingData;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.tabHost_new.app.IFragmentTabIndicator;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserEarning;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.message.UserEarningResMessage;
import cn.peldarel.baobao.personal.MyGoldCoinActivity;
import cn.peldarel.baobao.personal.MyPostActivity;
import cn.peldarel.baobao.personal.BaobaoIDActivity;
import cn.peldarel.baobao.personal.message.DonateListResponseMsg;
import cn.peldarel.baobao.personal.message.SyncUserInfoMessage;
import cn.peldarel.baobao.personal.message.UpdateUserResMessage;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.json.BBJsonUtil;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class PersonalFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Sent under the "pageNum" key of the donate-list request, so each request carries the value
     * 3.
     */
    private final int pageSize = 3;
    private int profileMode = 0;
    private ProfileView profileView = null;
    /**
     * Null until the first sync reply with data arrives. Each later sync reply replaces it whole,
     * and update-user replies and resume arguments replace only its user.
     */
    private UserSyncData userSyncData = null;
    private IFragmentTabIndicator tabIndicator = null;
    /**
     * Holds the list from the latest donate-list reply that carries this fragment's tag;
     * refreshView binds it together with userSyncData.
     */
    private UserList donateUserList = null;
    /**
     * Becomes true after the first accepted donate-list reply, so later sync replies no longer
     * request the list; onRefresh still requests it each time.
     */
    private boolean donateListLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Listeners are registered each time the view is created, before the view is built, so
        // replies to the requests sent from onResume and onRefresh reach this fragment.
        registerListener(syncUserInfoListener);
        registerListener(donateListListener);
        registerListener(pollingListener);
        registerListener(updateUserListener);
        registerListener(earningListener);
        return createProfileView(inflater);
    }

    private View createProfileView(LayoutInflater inflater) {
        profileView = new ProfileView(getContext());
        profileView.setClickListener(this);
        // Binds whatever data the fragment already holds, so a rebuilt view shows the last loaded
        // profile and donate list right away instead of staying empty until the next reply.
        refreshView();
        return profileView.getRootView();
    }

    public void setProfileMode(int mode) {
        profileMode = mode;
        // profileView is dereferenced here, so this may only be called after onCreateView has run.
        profileView.setTabMode(mode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A User passed in the "user" argument replaces the synced user, but only once sync data
        // exists; the request below then fetches fresh data that overwrites it.
        if(userSyncData != null && getArguments() != null && getArguments().get("user") != null){
            userSyncData.setUser((User)getArguments().get("user"));
        }
        // Refetching on every resume makes changes made on other pages, such as profile edits,
        // appear on return.
        requestUserInfo();
    }

    @Override
    public void refreshView() {
        // Visibility and refresh callbacks can arrive before onCreateView has built the view, so
        // binding is skipped until then.
        if (profileView == null) {
            return;
        }
        profileView.bindUserData(userSyncData);
        profileView.bindUserList(donateUserList);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestUserInfo();
        // The donate request is skipped while no user is known; in that case the next sync reply
        // sends it, as long as no list has loaded yet.
        requestDonateList();
    }

    public void setTabIndicator(IFragmentTabIndicator tabIndicator) {
        this.tabIndicator = tabIndicator;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        refreshView();
    }

    private void requestUserInfo() {
        sendMessage(new BBBaseHttpMessage(1003010));
    }

    private void requestDonateList() {
        // The request needs the synced user's uId, so it returns without sending anything until a
        // sync reply has supplied one.
        if (userSyncData == null || userSyncData.getUser() == null) {
            return;
        }
        BBBaseHttpMessage httpMsg = new BBBaseHttpMessage<>(
                1024003);
        httpMsg.addParam("pageNum", pageSize);
        httpMsg.addParam("yUId", userSyncData.getUser().userBase.uId);
        sendMessage(httpMsg);
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by identity against the views ProfileView exposes, and the first
        // match wins; a click on any other view does nothing.
        if (v == profileView.getStagText()) {
            ProfileRouter.INSTANCE.selectStage(getActivity(), 1);
        } else if (v == profileView.getBaobaoNumItem()) {
            BaobaoIDActivity.start(getActivity(), 9);
        } else if (v == profileView.getPhoneNumItem()) {
            ProfileRouter.INSTANCE.openBindPhone(getActivity(), false);
        } else if (v == profileView.getEditButton()) {
            // Falls back to the account manager's stored profile when no sync reply has arrived
            // yet.
            // After editing, the profile is fetched again from the server when the page resumes.
            User user = userSyncData == null?
                    BBAccount.INSTANCE.getUser():userSyncData.getUser();
                    ProfileRouter.INSTANCE.openEditProfile(getActivity(), user, false);
        } else if (v == profileView.getPortraitImage()) {
            ProfileRouter.INSTANCE.openPortraitPicker(getActivity(), 1,
                    false);
        } else if (v == profileView.getSettingItem()) {
            postOpenEvent();
        } else if (v == profileView.getEarningItem()) {
            openZhiboSettings();
        } else if (v == profileView.getCoinItem()) {
            openProfileConfig();
        } else if (v == profileView.getGoldCoinItem()) {
            openProfileDetail();
        } else if (v == profileView.getWxMoneyItem()) {
            openWxHongbao();
        } else if (v == profileView.getGradeItem()) {
            openGrade();
        } else if (v == profileView.getFansDonateView()
                || v == profileView.getDonateList()) {
            openDonateList();
        } else if (v == profileView.getRemindTab()) {
            openRemind();
        } else if (v == profileView.getFansTab()) {
            openFansList();
        } else if (v == profileView.getMyFollowText()) {
            openFollowList();
        } else if (v == profileView.getMyPostText()) {
            openMyPost();
        } else if (v == profileView.getCoinRewardItem()) {
            openCoinReward();
        } else if (v == profileView.getRedPacketLayout()) {
            openLuckyItem();
        } else if (v == profileView.getVerifyItem()) {
            openPersonalSettings();
        } else if (v == profileView.getMedalLayout()) {
            openMedalPage();
        } else if (v == profileView.getDistributeItem()) {
            // The URL comes from the sysext config; without a config or with an empty
            // distributeUrl the click does nothing.
            SysextConfigData config = StategyManager.getInstance().getSysextConfig();
            if (config != null && StringHelper.isNotEmpty(config.distributeUrl)) {
                openWebPage(config.distributeUrl);
            }
        } else if (v == profileView.getFinancialItem()) {
            openInviteUrl();
        }
    }

    private void openInviteUrl() {
        SysextConfigData config = StategyManager.getInstance().getSysextConfig();
        // Same guard as the distribute item, using yqbUrl.
        if (config != null && StringHelper.isNotEmpty(config.yqbUrl)) {
            openWebPage(config.yqbUrl);
        }
    }


    private void openMedalPage() {
        // Does nothing until a sync reply has supplied a user; otherwise it opens that user's
        // medal historyUrl.
        if (userSyncData == null || userSyncData.getUser() == null) {
            return;
        }
        BaseRouter.INSTANCE.openWebPageByUrl(getActivity(), userSyncData.getUser().userMedal.historyUrl);
    }

    private void openWebPage(String url) {
        BaseRouter.INSTANCE.openWebPageByUrl(getActivity(), url);
    }

    private void openPersonalSettings() {
        // The cast requires the host activity to be a BaseActivity, and a ClassCastException
        // follows if it is not.
        ProfileRouter.INSTANCE.openCertificate((BaseActivity) getActivity(), -1);
    }

    private void postOpenEvent() {
        // The activity travels with event 6018 on the default EventBus, and any subscribers to
        // that event act on it.
        EventBusMessage message = new EventBusMessage(6018, getActivity());
        EventBus.getDefault().post(message);
    }

    private void openZhiboSettings() {
        // userZhibo must also be present, since its wxNickName picks between the WeChat binding
        // page and the gain page.
        if (userSyncData == null || userSyncData.getUser() == null || userSyncData.getUser().userZhibo == null) {
            return;
        }
        // without a bound WeChat nickname the binding page is shown first
        if (!StringHelper.isNotEmpty(userSyncData.getUser().userZhibo.wxNickName)) {
            ProfileRouter.INSTANCE.openWxBind(getActivity());
        } else {
            ProfileRouter.INSTANCE.openMyGain((BaseActivity) getActivity());
        }
    }

    private void openProfileDetail() {
        // The gold coin page, opened from this page (from 1).
        startActivity(new Intent(getActivity(), MyGoldCoinActivity.class).putExtra("from", 1));
    }

    private void openProfileConfig() {
        ProfileRouter.INSTANCE.openPayPage(getActivity(), ProfileConfig.DEFAULT_FROM);
    }

    private void openGrade() {
        // The grade page gets the whole synced user, but it opens only when that user has
        // userZhibo data.
        if (userSyncData == null || userSyncData.getUser() == null || userSyncData.getUser().userZhibo == null) {
            return;
        }
        ProfileRouter.INSTANCE.openGrade(getActivity(), userSyncData.getUser());
    }

    private void openWxHongbao() {
        ProfileRouter.INSTANCE.openWxHongbao(getActivity());
    }

    private void openDonateList() {
        // The login check comes first, so a user who is not logged in is handled by ensureLogin
        // before sync data is considered.
        if (!BBAccountMananger.getInstance().ensureLogin(getActivity())) {
            return;
        }
        if (userSyncData == null || userSyncData.getUser() == null) {
            return;
        }
        ProfileRouter.INSTANCE.openDonateList(getActivity(), userSyncData.getUser().userBase.uId);
    }

    private void openRemind() {
        if (tabIndicator != null) {
            // Both the tab indicator's tip and the remind tab's count are cleared before the page
            // opens, so the badge is gone on return even before the next polling message.
            tabIndicator.hideTip();
        }
        profileView.getRemindTab().clearNewNum();
        ProfileRouter.INSTANCE.openRemind(getActivity());
    }

    private void openMyPost() {
        MyPostActivity.start(this);
    }

    private void openFansList() {
        if (userSyncData == null || userSyncData.getUser() == null) {
            return;
        }
        // The new-fans count is zeroed both on the view and in the account manager's stored
        // profile, which is saved back, so the stored profile agrees with the view; the stored
        // copy is left alone if it or its userFollow is missing.
        profileView.getFansTab().clearNewNum();
        UserProfileData myself = BBAccountMananger.getInstance().getUserProfile();
        if (myself != null && myself.userFollow != null) {
            myself.userFollow.fansNewNum = 0;
            BBAccountMananger.getInstance().setUserProfile(myself);
        }
        ProfileRouter.INSTANCE.openFansList(getActivity(), userSyncData.getUser().userBase.uId);
    }

    private void openFollowList() {
        if (userSyncData == null || userSyncData.getUser() == null) {
            return;
        }
        ProfileRouter.INSTANCE.openFollowList(getActivity(), userSyncData.getUser().userBase.uId);
    }

    private void openCoinReward() {
        ProfileRouter.INSTANCE.openCoinReward(getActivity());
    }

    private void openLuckyItem() {
        if(userSyncData == null || userSyncData.getLuckyItem() == null){
            return;
        }
        // The lucky item comes from the sync data, and openLucky's result arrives through this
        // subscription; only result code -1 leads to a dialog, and any other code is ignored.
        BaseRouter.INSTANCE.openLucky(getActivity(),userSyncData.getLuckyItem(), 102)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        final BBResult<String> result = (BBResult) o;
                        if(result.getResultCode() == -1){
                            // without a bound phone number the user is reminded to bind one
                            if(BBAccountMananger.getInstance().getPhoneNum() != null){
                                DialogHelper.showConfirmDialog(getContext(),null, result.getData()+"购买成功",null,"好的",true,true);
                            }else {
                                String msg = result.getData()+"购买成功，"+getResources().getString(R.string.pay_security_remind);
                                DialogHelper.showConfirmDialog(getContext(),null,msg,new Runnable() {
                                    @Override
                                    public void run() {
                                        ProfileRouter.INSTANCE.openBindPhone(getActivity(), false);
                                    }
                                },null,getResources().getString(R.string.personal_profile_phone_num),
                                        getResources().getString(R.string.later_manage),true,true);
                            }
                        }
                    }
                });
    }

    private HttpMessageListener updateUserListener = new HttpMessageListener(
            1003013) {
        @Override
        public void onMessage(ResponsedMessage<?> message) {
            handleUpdateUser((HttpResponsedMessage) message);
        }

        public void handleUpdateUser(HttpResponsedMessage httpMsg) {
            // Replies with an error or of another type leave the page unchanged.
            if (httpMsg.hasError()) {
                return;
            }
            if (!(httpMsg instanceof UpdateUserResMessage)) {
                return;
            }
            UpdateUserResMessage userMsg = (UpdateUserResMessage) httpMsg;
            // Only the user inside the current sync data is replaced; the rest of the sync data is
            // kept, then the view is rebound.
            // The reply's user is the same server object, read as the User the sync data holds.
            if (userSyncData != null) {
                userSyncData.setUser((User) BBJsonUtil.fromJson(BBJsonUtil.toJson(userMsg.getData()), User.class));
            }
            refreshView();
        }
    };

    private HttpMessageListener syncUserInfoListener = new HttpMessageListener(
            1003010) {
        @Override
        public void onMessage(ResponsedMessage<?> message) {
            handleSyncUserInfo((HttpResponsedMessage) message);
        }

        public void handleSyncUserInfo(HttpResponsedMessage httpMsg) {
            if (httpMsg.hasError()) {
                return;
            }
            if (!(httpMsg instanceof SyncUserInfoMessage)) {
                return;
            }
            SyncUserInfoMessage userMsg = (SyncUserInfoMessage) httpMsg;
            // The sync data is kept before the null check; requestDonateList below reads the
            // field, so this assignment must come first.
            userSyncData = userMsg.getData();

            if (userSyncData == null) {
                return;
            }

            if(userMsg.getGCreateInfo() != null){
                // The group-create flag and message are stored in shared preferences only when the
                // reply carries that info.
                SharedPreferenceHelper.save("can_create_group",userMsg.getGCreateInfo().canCreate);
                SharedPreferenceHelper.save("group_create_msg",userMsg.getGCreateInfo().createMsg);
            }
            // Only the first sync reply before any donate list has loaded triggers the request,
            // for example the first resume, which could send no request because no user was known
            // yet.
            if (!donateListLoaded) {
                requestDonateList();
            }
            // The phone number saved here is what openLuckyItem later checks to pick its dialog.
            BBAccountMananger.getInstance().setPhoneNum(userSyncData.getUser().userBase.phoneNum);
            BBAccountMananger.getInstance().setGuildUnion(userSyncData.getZroomUnion());
            refreshView();
        }
    };

    private CustomMessageListener pollingListener = new CustomMessageListener(
            2008002) {

        @Override
        public void onMessage(ResponsedMessage<?> message) {
            handlePolling((CustomResponsedMessage<?>) message);
        }

        public void handlePolling(CustomResponsedMessage<?> responseMsg) {
            if (responseMsg == null) {
                return;
            }
            // Messages with another command are ignored, even though the listener was created for
            // this command.
            if (responseMsg.getCmd() != 2008002) {
                return;
            }
            if (responseMsg.getData() == null) {
                return;
            }
            PollingData data = (PollingData) responseMsg.getData();
            // A positive remindNum shows the count on both the tab indicator and the remind tab,
            // but only while a tab indicator has been set; zero or less hides the indicator tip
            // and leaves the remind tab's count as it is.
            if (data.remindNum > 0) {
                if (tabIndicator != null) {
                    tabIndicator.showTip(data.remindNum);
                    profileView.getRemindTab().setNewNum(data.remindNum);
                }
            } else {
                if (tabIndicator != null) {
                    tabIndicator.hideTip();
                }
            }
        }

    };

    private HttpMessageListener donateListListener = new HttpMessageListener(
            1024003) {
        @Override
        public void onMessage(ResponsedMessage<?> message) {
            handleDonateList((HttpResponsedMessage) message);
        }

        public void handleDonateList(HttpResponsedMessage httpMsg) {
            if (httpMsg.hasError()) {
                return;
            }
            // The original request's tag must equal this fragment's unique id, so replies to
            // donate-list requests from other senders are ignored even though they share the
            // command.
            if (httpMsg.getOrginalMessage().getTag() == PersonalFragment.this.getUniqueId() && httpMsg instanceof DonateListResponseMsg) {
                donateListLoaded = true;
                // Only the list is rebound here, without a full refreshView, so the user section
                // keeps its current binding.
                donateUserList = ((DonateListResponseMsg) httpMsg).getData().userList;
                profileView.bindUserList(donateUserList);
                return;
            }
        }
    };

    HttpMessageListener earningListener = new HttpMessageListener(
            1003019) {
        @Override
        public void onMessage(ResponsedMessage<?> message) {
            handleEarning((HttpResponsedMessage) message);
        }

        public void handleEarning(HttpResponsedMessage httpMsg) {
            // The type is checked before the error flag, so replies of another type or with an
            // error leave the shown earning as it is; otherwise the view shows gainNum from the
            // reply.
            if (!(httpMsg instanceof UserEarningResMessage)) {
                return;
            }
            if (httpMsg.hasError()) {
                return;
            }
            UserEarningResMessage earningResMessage = (UserEarningResMessage) httpMsg;
            UserEarning earning = earningResMessage.getData();
            profileView.setEarningValue(earning.gainNum);
        }
    };
}
