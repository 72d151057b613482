package cn.peldarel.baobao.personal.profile;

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
import cn.peldarel.adk.data.MedalData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.UserEarning;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.message.UserEarningResMessage;
import cn.peldarel.baobao.personal.MyGradeActivity;
import cn.peldarel.baobao.personal.MyPostActivity;
import cn.peldarel.baobao.personal.MyRemindActivity;
import cn.peldarel.baobao.personal.WxhongbaoActivity;
import cn.peldarel.baobao.personal.donate.MyDonateListActivity;
import cn.peldarel.baobao.personal.message.DonateListResponseMsg;
import cn.peldarel.baobao.personal.message.SyncUserInfoMessage;
import cn.peldarel.baobao.personal.message.UpdateUserResMessage;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.reward.MyCoinRewardActivity;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.callback.BBResult;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * Own-profile page. It shows the synced user data and a short donor list, and updates from server
 * replies and polling messages.
 */
public class PersonalFragment extends BaseFragment implements View.OnClickListener {

    private final int pageSize = 3;
    private int profileMode = 0;
    private ProfileView profileView = null;
    private UserSyncData userSyncData = null;
    private IFragmentTabIndicator tabIndicator = null;
    private UserList donateUserList = null;
    private boolean donateListLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Listeners are registered before the view is built, so replies to requests sent from it
        // are received.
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
        // Binds whatever is cached at this point, which may still be null before the first sync
        // reply.
        refreshView();
        return profileView.getRootView();
    }

    public void setProfileMode(int mode) {
        profileMode = mode;
        profileView.setTabMode(mode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A user passed in the arguments replaces the cached user before the fresh sync request
        // goes out.
        if(getArguments() != null && getArguments().get("user") != null){
            userSyncData.setUser((UserProfileData)getArguments().get("user"));
        }
        requestUserInfo();
    }

    @Override
    public void refreshView() {
        if (profileView == null) {
            return;
        }
        profileView.bindUserData(userSyncData);
        profileView.bindUserList(donateUserList);
    }

    /**
     * Pull-to-refresh reloads both sources. requestDonateList does nothing until a user has been
     * synced.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        requestUserInfo();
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
        // The request needs the synced user's id, so it is skipped until a sync reply has arrived.
        if (userSyncData == null || userSyncData.getUser() == null) {
            return;
        }
        BBBaseHttpMessage httpMsg = new BBBaseHttpMessage<>(
                1024003);
        // The constant pageSize (3) is sent as the "pageNum" parameter.
        httpMsg.addParam("pageNum", pageSize);
        httpMsg.addParam("yUId", userSyncData.getUser().userBase.uId);
        sendMessage(httpMsg);
    }

    @Override
    public void onClick(View v) {
        if (v == profileView.getStagText()) {
            ProfileRouter.INSTANCE.openStag(getActivity(), 1);
        } else if (v == profileView.getBaobaoNumItem()) {
            ProfileRouter.INSTANCE.openBaobaoNum(getActivity());
        } else if (v == profileView.getPhoneNumItem()) {
            ProfileRouter.INSTANCE.openPhoneBind(getActivity(), false);
        } else if (v == profileView.getEditButton()) {
            // Falls back to the account manager's stored profile when no sync reply has arrived
            // yet.
            UserProfileData user = userSyncData == null?
                    BBAccountMananger.getInstance().getUserProfile():userSyncData.getUser();
                    ProfileRouter.INSTANCE.editProfile(getActivity(), user, profileMode)
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            final BBResult<UserProfileData> result = (BBResult) o;
                            // After editing, the profile is fetched again from the server; the
                            // returned result is not used to update the view.
                            requestUserInfo();
                        }
                    });
        } else if (v == profileView.getPortraitImage()) {
            ProfileRouter.INSTANCE.openPortrait((BaseActivity) getActivity(), 1,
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
            SysextConfigData config = StategyManager.getInstance().getSysextConfig();
            // Opens only when the server config supplies a non-empty URL; otherwise the tap does
            // nothing.
            if (config != null && StringHelper.isNotEmpty(config.distributeUrl)) {
                openWebPage(config.distributeUrl);
            }
        } else if (v == profileView.getFinancialItem()) {
            openInviteUrl();
        }
    }

    private void openInviteUrl() {
        SysextConfigData config = StategyManager.getInstance().getSysextConfig();
        if (config != null && StringHelper.isNotEmpty(config.yqbUrl)) {
            openWebPage(config.yqbUrl);
        }
    }


    private void openMedalPage() {
        MedalData medal = new MedalData();
        medal.historyUrl = userSyncData.getUser().userMedal.historyUrl;
        UserHelper.showMedal(medal, getActivity());
    }

    private void openWebPage(String url) {
        WebViewData data = new WebViewData();
        data.url = url;
        BaseRouter.INSTANCE.openWebView(getActivity(), data);
    }

    private void openPersonalSettings() {
        ProfileRouter.INSTANCE.openPersonalSettings(getActivity(), -1);
    }

    private void postOpenEvent() {
        EventBusMessage message = new EventBusMessage(6018, getActivity());
        EventBus.getDefault().post(message);
    }

    private void openZhiboSettings() {
        if (userSyncData == null || userSyncData.getUser() == null || userSyncData.getUser().userZhibo == null) {
            return;
        }
        // without a bound WeChat nickname the binding page is shown first
        if (!StringHelper.isNotEmpty(userSyncData.getUser().userZhibo.wxNickName)) {
            ProfileRouter.INSTANCE.openWxBind(getActivity());
        } else {
            ProfileRouter.INSTANCE.openZhiboSettings(getContext());
        }
    }

    private void openProfileDetail() {
        ProfileRouter.INSTANCE.openProfileDetail(getActivity(), 1);
    }

    private void openProfileConfig() {
        ProfileRouter.INSTANCE.openConfigPage(getActivity(), ProfileConfig.DEFAULT_CONFIG);
    }

    private void openGrade() {
        if (userSyncData == null || userSyncData.getUser() == null || userSyncData.getUser().userZhibo == null) {
            return;
        }
        MyGradeActivity.start(this, userSyncData.getUser().userZhibo);
    }

    private void openWxHongbao() {
        WxhongbaoActivity.start(this);
    }

    private void openDonateList() {
        // The login check runs before the user check, so a logged-out tap stops here.
        if (!BBAccountMananger.getInstance().checkLogin(getActivity())) {
            return;
        }
        if (userSyncData == null || userSyncData.getUser() == null) {
            return;
        }
        MyDonateListActivity.start(this, userSyncData.getUser().userBase.uId);
    }

    private void openRemind() {
        if (tabIndicator != null) {
            tabIndicator.hideTip();
        }
        // Clears both the tab-bar tip and the remind tab's own count before opening.
        profileView.getRemindTab().clearNewNum();
        MyRemindActivity.start(this);
    }

    private void openMyPost() {
        MyPostActivity.start(this);
    }

    private void openFansList() {
        if (userSyncData == null || userSyncData.getUser() == null) {
            return;
        }
        profileView.getFansTab().clearNewNum();
        // The new-fans counter is also zeroed on the stored account profile, so later reads of
        // that profile don't bring the count back.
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
        MyCoinRewardActivity.start(this);
    }

    private void openLuckyItem() {
        if(userSyncData == null || userSyncData.getLuckyItem() == null){
            return;
        }
        BaseRouter.INSTANCE.buyLuckyItem(getActivity(),userSyncData.getLuckyItem(), 102)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        final BBResult<String> result = (BBResult) o;
                        // Only result code -1 leads to a dialog; every other code is ignored.
                        if(result.getResultCode() == -1){
                            // without a bound phone number the user is reminded to bind one
                            if(BBAccountMananger.getInstance().getPhoneNum() != null){
                                DialogHelper.showDialog(getContext(),null, result.getData()+"购买成功",null,"好的",true);
                            }else {
                                String msg = result.getData()+"购买成功，"+getResources().getString(R.string.pay_security_remind);
                                DialogHelper.showConfirmDialog(getContext(),null,msg,new Runnable() {
                                    @Override
                                    public void run() {
                                        ProfileRouter.INSTANCE.openPhoneBind(getActivity(), false);
                                    }
                                },null,getResources().getString(R.string.personal_profile_phone_num),
                                        getResources().getString(R.string.later_manage),true);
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
            if (httpMsg.hasError()) {
                return;
            }
            if (!(httpMsg instanceof UpdateUserResMessage)) {
                return;
            }
            UpdateUserResMessage userMsg = (UpdateUserResMessage) httpMsg;
            // Only the user inside the current sync data is replaced; the rest of the sync data is
            // kept, then the view is rebound.
            userSyncData.setUser(userMsg.getData());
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
            // The cached sync data is replaced as a whole. A null payload leaves it null and skips
            // everything after this.
            userSyncData = userMsg.getData();

            if (userSyncData == null) {
                return;
            }

            if(userSyncData.getGCreateInfo() != null){
                // Group-creation permission and message are saved under these preference keys for
                // readers elsewhere.
                SharedPreferenceHelper.save("can_create_group",userSyncData.getGCreateInfo().canCreate);
                SharedPreferenceHelper.save("group_create_msg",userSyncData.getGCreateInfo().createMsg);
            }
            // The donor list is requested only until one reply has loaded it; later syncs skip it,
            // and only onRefresh asks again.
            if (!donateListLoaded) {
                requestDonateList();
            }
            // The stored phone number decides which dialog openLuckyItem shows after a purchase.
            BBAccountMananger.getInstance().setPhoneNum(userSyncData.getUser().userBase.phoneNum);
            BBAccountMananger.getInstance().setZroomUnion(userSyncData.getZroomUnion());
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
            // Drops messages carrying any other command, even though the listener is bound to
            // 2008002.
            if (responseMsg.getCmd() != 2008002) {
                return;
            }
            if (responseMsg.getData() == null) {
                return;
            }
            PollingData data = (PollingData) responseMsg.getData();
            // A positive count shows the tip and sets the remind tab's count, but only when an
            // indicator is set. Zero or less hides only the tip and leaves the tab's count as last
            // set.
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
            // Only replies tagged with this fragment's unique id are used, so donor lists
            // requested by other instances are ignored.
            if (httpMsg.getOrginalMessage().getTag() == PersonalFragment.this.getUniqueId() && httpMsg instanceof DonateListResponseMsg) {
                donateListLoaded = true;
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
            // Unlike the other listeners, the type is checked before the error flag.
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
