/*
 * Shows a user's profile as a header view above a waterfall list of that user's whispers, with a
 * bottom bar for follow, message and block actions. onCreate creates the Retrofit services and
 * registers three HTTP listeners. initViews then reads the ProfileJumpData extra, builds the
 * header and list, and sends the profile and donor requests through loadData. Each response is
 * matched to this screen by the original message's tag; profile replies replace userProfile,
 * refresh the header and redraw the bottom bar, while whisper pages are merged into whisperModel's
 * list and pushed to the adapter. Gift, chat and whisper-detail actions are posted as EventBus
 * messages; follow, block and report call services directly.
 */
package cn.peldarel.baobao.personal.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.DrawableCenterButton;
import cn.peldarel.adk.core.widget.LoadingView;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.ImageInfo;
import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.UserGroupListData;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.common.widget.ImageWallShower;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.message.CommonWhisperResponsedMessage;
import cn.peldarel.baobao.message.MypostRequestMessage;
import cn.peldarel.baobao.personal.message.DonateListResponseMsg;
import cn.peldarel.baobao.personal.message.GetProfileResponseMessage;
import cn.peldarel.baobao.personal.profile.widget.AddPhotoView;
import cn.peldarel.baobao.personal.profile.widget.NormalPhotoView;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.databinding.ProfileDetailsBinding;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.request.RelationService;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.waterflow.BaseWaterFlowAdapter;
import cn.peldarel.baobao.waterflow.WhisperView;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料Activity
 */
public class ProfileDetailsActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Created in onCreate before initViews; used only for block requests.
     */
    private CommonService commonService;
    /**
     * Created in onCreate; used by onFollowClick for follow and unfollow requests.
     */
    private RelationService relationService;
    private ProfileDetailsBinding binding;
    /**
     * Filled by loadData from the viewed profile, or from the logged-in account as a fallback;
     * sent as the user parameter of the profile and donor requests.
     */
    private String userId;
    private View backButton;
    private TextView reportButton;
    private View bottomBar;
    private DrawableCenterButton bottomButton;
    private DrawableCenterButton followButton;
    private DrawableCenterButton privateMsgButton;
    private DrawableCenterButton blackButton;
    private BaseWaterFlowAdapter adapter;
    private BBListView flowList;
    private LoadingView loadingView;
    private UserGroupListData groupListData;
    /**
     * Set only by the profile response, so a tap on the live status before that reply arrives does
     * nothing.
     */
    private RoomData room;
    /**
     * Read from the intent in initViews; updateBottomBar, loadProfile and onPrivateMsgClick read
     * its from field afterwards.
     */
    private ProfileJumpData jumpData;
    private ImageWallShower imageWallShower;
    /**
     * Source value written into jumpData.videoFrom when the jump carries zero or a negative value.
     */
    private final int defaultSource = 3;
    /**
     * Created in initViews with this activity's unique id; holds the merged whisper list, the
     * selected item and the pending-scroll flag that onResume checks.
     */
    private UserWhisperListModel whisperModel = null;
    private ProfileDetailHeadView headView = null;
    private UserProfileData userProfile = null;
    /**
     * loadProfile adds the from parameter only while this is true and clears it right after, so
     * the parameter goes out at most once each time it is set.
     */
    private boolean fromPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        relationService = RetrofitClient.INSTANCE.getRetrofit().create(RelationService.class);
        commonService = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class);
        binding = DataBindingUtil.setContentView(this, R.layout.profile_details);
        // Listeners are registered before initViews because initViews sends the profile, donor and
        // whisper requests, and their replies must find a listener.
        registerListener(whisperListener);
        registerListener(profileListener);
        registerListener(donateListListener);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the model flags a pending scroll, the list jumps once to the model's selected
        // whisper and the flag is cleared, so later resumes leave the position alone.
        if (whisperModel.needsScroll()) {
            scrollToWhisper(whisperModel.getListData().getSelectedItem());
            whisperModel.setNeedsScroll(false);
        }
        // Redraws the rows, since the shared list data may have changed while another screen was
        // in front.
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts an adapter position into a list position by adding the header count. For example,
     * with one header and a whisper at adapter position 4, setSelection gets 5. A negative
     * position means the whisper is not in the adapter, and nothing happens.
     */
    public void scrollToWhisper(WhisperData data) {
        final int headerCount = flowList.getHeaderViewsCount();
        final int position = adapter.getPosition(data);

        // Posted to the current thread's message queue, so the selection is applied after the
        // pending layout and data changes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (position >= 0) {
                    flowList.setSelection(position + headerCount);
                }
            }
        });
    }

    public void initViews() {
        // The intent must carry a ProfileJumpData under "data" with a non-null user; otherwise the
        // activity finishes and returns before any view is set up.
        jumpData = (ProfileJumpData) getIntent().getSerializableExtra("data");
        if (jumpData == null || jumpData.user == null) {
            finish();
            return;
        }

        // The jump carries the user as User; this page reads the same server object as
        // UserProfileData.
        userProfile = (UserProfileData) BBJsonUtil.fromJson(BBJsonUtil.toJson(jumpData.user), UserProfileData.class);
        binding.setUserProfile(userProfile);
        // Example: a jump with videoFrom 0 or -1 ends up with videoFrom 3.
        if (jumpData.videoFrom <= 0) {
            jumpData.videoFrom = defaultSource;
        }

        reportButton = findViewById(R.id.report);

        backButton = findViewById(R.id.back);
        headView = new ProfileDetailHeadView(this);
        bottomBar = findViewById(R.id.bottom);

        bottomButton = findViewById(R.id.bottom_btn);
        followButton = findViewById(R.id.follow);
        privateMsgButton = findViewById(R.id.private_msg);
        blackButton = findViewById(R.id.black);

        backButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        followButton.setOnClickListener(this);
        privateMsgButton.setOnClickListener(this);
        blackButton.setOnClickListener(this);

        // Until the profile response arrives, the header shows the copy converted from the jump
        // data.
        headView.setFrom(jumpData.from);
        headView.setUserProfileData(userProfile);

        imageWallShower = new ImageWallShower(this);

        whisperModel = new UserWhisperListModel(getUniqueId());

        if (userProfile != null) {
            whisperModel.setTargetUserId(userProfile.userBase.uId);
        }
        flowList = findViewById(R.id.flow_list);
        // The adapter hides per-item user info, since every whisper in this list belongs to the
        // profile owner.
        flowList.init();
        loadingView = new LoadingView(this);
        loadingView.setVisibility(View.INVISIBLE);
        adapter = new BaseWaterFlowAdapter(this);
        adapter.setShowUser(false);
        flowList.setAdapter(adapter);
        // loadData sends the profile and donor requests; their replies update headView, which is
        // created above.
        loadData();

        adapter.setItemClickListener(whisperClickListener);
        flowList.setOnScrollListener(scrollListener);

        // The header occupies the first list position, which is why scrollToWhisper offsets by
        // getHeaderViewsCount.
        flowList.addHeaderView(headView);
        // Clears the donor portraits until the donor-list response fills them.
        headView.setDonatePortraits(null);

        headView.setOnClickListener(this);
        headView.setOnItemClickListener(this);

        bottomButton.setOnClickListener(this);

        updateBottomBar();

        // Product type 0 gets a paged whisper list that loads more at the bottom; any other type
        // gets an empty list with the whisper title hidden.
        if (BBAccountMananger.getInstance().getProductType() == 0) {
            flowList.setOnSrollToBottomListener(new BdListView.OnScrollToBottomListener() {
                @Override
                public void onScrollToBottom() {
                    loadMoreWhispers();
                }
            });

            // When refreshList reports false, the loading footer is stopped at once instead of
            // waiting for a reply.
            if (!whisperModel.refreshList()) {
                setLoadFinished(true);
            }
        } else {
            setWhisperData((BaseWaterFlowData) null);
        }
    }

    /**
     * Posts event 1004 with arg 11 and the current profile as data, for whichever EventBus
     * subscriber handles that code.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void sendGift(View v) {
        EventBusMessage message = new EventBusMessage(1004, this);
        message.data = userProfile;
        message.arg = 11;
        EventBus.getDefault().post(message);
    }

    /**
     * Hides the bar for the user's own profile. Otherwise it sets the message button text by
     * origin and the follow button to one of three looks: mutual (hasFollow and hasFollowed both
     * 1), following only (hasFollow 1), or not following.
     */
    private void updateBottomBar() {
        if (userProfile.isSelf == 1) {
            bottomBar.setVisibility(View.GONE);
            return;
        } else {
            bottomBar.setVisibility(View.VISIBLE);
        }
        if (jumpData.from == ProfileConfig.FROM_GREET) {
            privateMsgButton.setText(getResources().getString(R.string.sayHi));
        } else {
            privateMsgButton.setText(getResources().getString(R.string.big_image_chat));
        }

        if (userProfile != null && userProfile.userFollow.hasFollow == 1
                && userProfile.userFollow.hasFollowed == 1) {
            followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_guanz_gary_d, 0, 0, 0);
            followButton.setTextColor(getResources().getColor(R.color.reply_text_gray));
            followButton.setBackgroundResource(R.drawable.bnt_pb_bar_bg_state);
            followButton.setText(getResources().getString(R.string.live_follow_each_other));
        } else if (userProfile != null && userProfile.userFollow.hasFollow == 1) {
            followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_guanz_gary_s, 0, 0, 0);
            followButton.setTextColor(getResources().getColor(R.color.reply_text_gray));
            followButton.setBackgroundResource(R.drawable.bnt_pb_bar_bg_state);
            followButton.setText(getResources().getString(R.string.live_followed));
        } else {
            followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ziliao_bar_gz, 0, 0, 0);
            followButton.setBackgroundResource(R.drawable.bnt_message_send_bg_state);
            followButton.setTextColor(getResources().getColor(R.color.white));
            followButton.setText(getResources().getString(R.string.personal_my_follow));
        }
    }

    /**
     * Prefers the viewed profile's id and falls back to the logged-in account's profile; if both
     * are null, userId keeps its previous value. Sends both requests.
     */
    public void loadData() {
        if (userProfile != null) {
            userId = userProfile.userBase.uId;
        } else {
            UserProfileData data = BBAccountMananger.getInstance().getUserProfile();
            if (data != null) {
                userId = data.userBase.uId;
            }
        }

        loadProfile();
        loadDonateList();
    }

    /**
     * A false result from loadMore stops the footer spinner; otherwise the spinner runs until the
     * whisper response arrives.
     */
    public void loadMoreWhispers() {
        if (!whisperModel.loadMore()) {
            setLoadFinished(true);
        } else {
            loadingView.startLoading();
        }
    }

    /**
     * Always ends any pull-to-refresh. true stops the footer spinner, and false switches the
     * footer to its no-more state.
     */
    public void setLoadFinished(boolean isLoadAll) {
        flowList.stopRefresh();
        if (isLoadAll) {
            loadingView.stopLoading();
        } else {
            loadingView.showNoMore();
        }
    }

    /**
     * Handles whisper-page replies (code 1003002). Replies that are not
     * CommonWhisperResponsedMessage, that carry an error (shown as a toast), or that came from a
     * request with another tag are dropped.
     */
    private HttpMessageListener whisperListener = new HttpMessageListener(1003002) {
        @Override
        public void onMessage(ResponsedMessage message) {
            handleWhisperResponse((HttpResponsedMessage) message);
        }

        public void handleWhisperResponse(HttpResponsedMessage message) {
            if (!(message instanceof CommonWhisperResponsedMessage)) {
                return;
            }

            if (message.hasError()) {
                BdUtilHelper.showToast(ProfileDetailsActivity.this, message.getErrorString());
                return;
            }

            // Tags are compared by reference here, as they are in the other listeners.
            if (message.getOrginalMessage().getTag() != getTag()) {
                // 不是本监听器发出的请求
                return;
            }

            setLoadFinished(true);

            CommonWhisperResponsedMessage msg = (CommonWhisperResponsedMessage) message;
            BaseWaterFlowData data = msg.getData();

            // An empty or missing page sets the footer to no-more and leaves the current list as
            // it is.
            if (data == null || data.getListData() == null || data.getListData().getSize() == 0) {
                setLoadFinished(false);
                return;
            }
            setLoadFinished(true);

            MypostRequestMessage requestMessage =
                    (MypostRequestMessage) msg.getOrginalMessage();
            // A refresh request clears the accumulated list first, so the new first page replaces
            // old items instead of being added to them.
            if (requestMessage != null && requestMessage.isRefresh()) {
                whisperModel.getListData().getListData().clear();
            }

            // The page is merged into the model's own list, and that accumulated list, not just
            // the page, is handed to the adapter.
            whisperModel.getListData().mergeList(data);
            BaseWaterFlowData whisperData = whisperModel.getListData();

            setWhisperData(whisperData);
        }
    };

    /**
     * Null or empty data clears the adapter and hides the whisper title in the header. Non-empty
     * data fills the adapter and hides the footer when the list reports hasMore 0.
     */
    public void setWhisperData(BaseWaterFlowData data) {
        if (data == null || data.getListData() == null || data.getListData().getSize() == 0) {
            adapter.setData((WhisperList) null);
            headView.setWhisperTitleVisible(false);
        } else {
            headView.setWhisperTitleVisible(true);
            adapter.setData(data.getListData());
            if (data.getListData() != null && data.getListData().getHasMore() == 0) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On a whisper tap, records the item as selected in the model and posts event 6014 with the
     * model's flow data. onResume later uses the model's selection to scroll back to this item.
     */
    private View.OnClickListener whisperClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof WhisperView) {
                WhisperData whisperData = ((WhisperView) v).getData();
                if (whisperData == null) {
                    return;
                }
                MobclickAgent.onEvent(TbadkApplication.getContext(), "profile_whisper_click");

                // Must run before the post, because the subscriber reads the selection from the
                // flow data.
                whisperModel.getListData().calSelectedIndex(whisperData);

                EventBusMessage msg = new EventBusMessage(6014, ProfileDetailsActivity.this);
                msg.data = whisperModel.getFlowData();

                EventBus.getDefault().post(msg);
            }
        }
    };

    /**
     * Handles taps on the header's photo wall. The view's tag tells which photo view was tapped;
     * the viewer then opens with every photo of the user, starting at the tapped one.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (userProfile == null || userProfile.userBase == null ||
                userProfile.userBase.photoList == null || userProfile.userBase.photoList.size() == 0) {
            return;
        }

        PhotoWallItemData photoitem = null;
        if (view.getTag() instanceof AddPhotoView) {
            photoitem = ((AddPhotoView) view.getTag()).getPhotoItemData();
        } else if (view.getTag() instanceof NormalPhotoView) {
            photoitem = ((NormalPhotoView) view.getTag()).getPhotoItemData();
        }
        if (StringHelper.isNotEmpty(photoitem.getPhotoUrl())) {
            MobclickAgent.onEvent(TbadkApplication.getContext(), "profile_image_click");
            LinkedList<ImageInfo> photoList = new LinkedList<ImageInfo>();
            for (PhotoWallItemData item : userProfile.userBase.photoList) {
                // Each URL gets the "!ubig" suffix, paired with the "yUId" key and the owner's id.
                photoList.add(new ImageInfo(item.getPhotoUrl() + "!ubig", "yUId", userProfile.userBase.uId));
            }
            // getPhotoIndex is treated as one-based: a photo with index 1 opens at list position
            // 0.
            imageWallShower.show(photoList, photoitem.getPhotoIndex() - 1);
        }
    }

    /**
     * Does nothing on the user's own profile. If the current user's profile is incomplete, the
     * portrait picker opens instead. Otherwise event 1004 is posted with arg 12 when the jump came
     * from origin 133, and arg 7 for any other origin.
     */
    private void onPrivateMsgClick() {

        if (userProfile == null || userProfile.isSelf == 1) {
            return;
        }
        if (UserHelper.INSTANCE.isProfileIncomplete()) {
            ProfileRouter.INSTANCE.openPortraitPicker(this, 2, true);
            return;
        }

        EventBusMessage message = new EventBusMessage(1004, this);
        message.data = userProfile;
        if (jumpData != null && jumpData.from == 133) {
            message.arg = 12;
        } else {
            message.arg = 7;
        }
        EventBus.getDefault().post(message);
    }

    @Override
    public void onClick(View v) {
        // Report, follow, message and block all need a logged-in user; if ensureLogin returns
        // false the tap is dropped.
        if ((v == reportButton
                || v == followButton
                || v == privateMsgButton
                || v == blackButton
        ) && !BBAccountMananger.getInstance().ensureLogin(this)) {
            return;
        }
        if (v == reportButton) {
            onReportClick();
        } else if (v == backButton) {
            finish();
        } else if (v == headView.getPortrait()) {
            MobclickAgent.onEvent(TbadkApplication.getContext(), "profile_head_click");
            LinkedList<ImageInfo> portraitList = new LinkedList<ImageInfo>();
            if (userProfile == null || userProfile.userBase == null) {
                return;
            }
            // Opens the viewer with the portrait as its only image, using the same "!ubig" suffix
            // and key as the photo wall.
            portraitList.add(new ImageInfo(userProfile.userBase.portraitUrl + "!ubig", "yUId", userProfile.userBase.uId));
            (new ImageWallShower(this)).show(portraitList, 0);
        } else if (v == privateMsgButton) {
            onPrivateMsgClick();
        } else if (v == blackButton) {
            onBlackClick();
        } else if (v == followButton) {
            onFollowClick();
        } else if (v == headView.getLiveStatus()) {
            if (room == null) {
                return;
            }
            LiveRouter.INSTANCE.enterRoom(this, room.zId, 8, 0);
        } else if (v == headView.getDonateView() || v == headView.getDonateListView()) {
            // Donor taps run their own login check, since they are not in the list checked at the
            // top.
            if (BBAccountMananger.getInstance().ensureLogin(ProfileDetailsActivity.this) && userProfile != null) {
                ProfileRouter.INSTANCE.openDonateList(this, userProfile.userBase.uId);

            }
        } else if (v == headView.getInnerMedal()) {
            onInnerMedalClick();
        } else if (v == bottomButton) {
            onBottomButtonClick();
        } else if (v == headView.getFamily()) {
            onFamilyClick();
        }
    }

    private void onInnerMedalClick() {
        if (userProfile == null || userProfile.userMedal == null) {
            return;
        }
        // Opens the medal's historyUrl in a web page.
        BaseRouter.INSTANCE.openWebPageByUrl(this, userProfile.userMedal.historyUrl);
    }

    private void onFamilyClick() {
        if (userProfile == null || userProfile.userFamily == null) {
            return;
        }

        // Opens the family screen by the family's fId.
        ChatRouter.INSTANCE.openFamilyInfo(this, userProfile.userFamily.fId);
    }

    /**
     * Posts the same event 1004 with arg 7 as the message button, but without the self or
     * profile-completeness checks.
     */
    private void onBottomButtonClick() {
        if (userProfile == null) {
            return;
        }

        EventBusMessage message = new EventBusMessage(1004, this);
        message.data = userProfile;
        message.arg = 7;
        EventBus.getDefault().post(message);
    }

    /**
     * Changes the button and local follow state before the request, and both callbacks ignore the
     * result. Following is cancelled when hasFollow is 1. A user with no follow in either
     * direction becomes "following". When hasFollow is 0 and hasFollowed is 1, the button switches
     * to the mutual look.
     */
    private void onFollowClick() {
        if (userProfile == null) {
            return;
        }
        if (userProfile.userFollow.hasFollow == 1) {
            followButton.setText(getResources().getString(R.string.live_follow));
            followButton.setBackgroundResource(R.drawable.bnt_message_send_bg_state);
            followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ziliao_bar_gz, 0, 0, 0);
            followButton.setTextColor(getResources().getColor(R.color.white));
            relationService.flDel(userProfile.userBase.uId).subscribe(d -> { }, e -> { });
            // Only hasFollow is changed locally; hasFollowed keeps the server's value, so
            // updateBottomBar after the next profile reply stays in step.
            userProfile.userFollow.hasFollow = 0;
        } else if (userProfile.userFollow.hasFollow == 0 && userProfile.userFollow.hasFollowed == 0) {
            followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_guanz_gary_s, 0, 0, 0);
            followButton.setBackgroundResource(R.drawable.bnt_pb_bar_bg_state);
            followButton.setTextColor(getResources().getColor(R.color.reply_text_gray));
            followButton.setText(getResources().getString(R.string.live_follow_done));
            relationService.flAdd(userProfile.userBase.uId).subscribe(d -> { }, e -> { });
            userProfile.userFollow.hasFollow = 1;
        } else {
            followButton.setText(getResources().getString(R.string.live_follow_each_other));
            followButton.setBackgroundResource(R.drawable.bnt_pb_bar_bg_state);
            followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_guanz_gary_d, 0, 0, 0);
            followButton.setTextColor(getResources().getColor(R.color.reply_text_gray));
            relationService.flAdd(userProfile.userBase.uId).subscribe(d -> { }, e -> { });
            userProfile.userFollow.hasFollow = 1;
        }
    }

    private void onBlackClick() {
        // The block request runs only after the confirm dialog is accepted.
        DialogHelper.showConfirmDialog(ProfileDetailsActivity.this, null, "确定拉黑此人", new Runnable() {
            @Override
            public void run() {
                if (userProfile == null) {
                    return;
                }
                commonService.sAddblack(userProfile.userBase.uId, null).subscribe(d -> { }, e -> { });
                // The success toast is shown as soon as the request is subscribed, without waiting
                // for its result.
                BdUtilHelper.showToast(
                        ProfileDetailsActivity.this,
                        getString(R.string.big_image_succ_black)
                );
            }
        }, "确定", true, true);
    }

    /**
     * Opens the report screen with the viewed user's id under "yUId". The success toast appears
     * only when the result code is -1, which is Android's Activity.RESULT_OK.
     */
    public void onReportClick() {
        if (userProfile == null) {
            return;
        }

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("yUId", userProfile.userBase.uId);
        BaseRouter.INSTANCE.openReport(this, param)
                .subscribe(
                new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleReportResult((BBResult<Object>) o);
                    }

                    public void handleReportResult(BBResult<Object> result) throws Exception {
                        if (result.getResultCode() == -1) {
                            BdUtilHelper.showToast(
                                    ProfileDetailsActivity.this,
                                    getString(R.string.big_image_succ_report)
                            );
                        }
                    }
                });
    }

    /**
     * Applies donor-list replies (code 1024003) to the header, but only error-free
     * DonateListResponseMsg replies whose request tag is this activity's unique id.
     */
    private HttpMessageListener donateListListener = new HttpMessageListener(1024003) {
        @Override
        public void onMessage(ResponsedMessage message) {
            handleDonateResponse((HttpResponsedMessage) message);
        }

        public void handleDonateResponse(HttpResponsedMessage response) {
            if (response.hasError()) {
                return;
            }

            if (response.getOrginalMessage().getTag() == ProfileDetailsActivity.this.getUniqueId()
                    && response instanceof DonateListResponseMsg) {
                UserList userList = ((DonateListResponseMsg) response).getData().userList;
                headView.setDonatePortraits(userList);
            }
        }
    };

    private void loadDonateList() {
        // Sends a fixed pageNum of 3 together with the viewed user's id.
        BBBaseHttpMessage msg = new BBBaseHttpMessage<>(1024003);
        msg.addParam("pageNum", Integer.valueOf(3));
        msg.addParam("yUId", userId);
        sendMessage(msg);
    }

    /**
     * Applies profile replies (code 1003012) tagged with this activity's unique id. The server
     * profile replaces the jump copy in the binding and the header; group data and the live room
     * are stored; the bottom bar is redrawn.
     */
    private HttpMessageListener profileListener
            = new HttpMessageListener(1003012) {
        @Override
        public void onMessage(ResponsedMessage message) {
            handleProfileResponse((HttpResponsedMessage) message);
        }

        public void handleProfileResponse(HttpResponsedMessage responsedMessage) {
            if (!(responsedMessage instanceof GetProfileResponseMessage)) {
                return;
            }
            if (responsedMessage.getOrginalMessage().getTag() != ProfileDetailsActivity.this.getUniqueId()) {
                return;
            }

            GetProfileResponseMessage responsedMessage1 = (GetProfileResponseMessage) responsedMessage;
            // After this, every action handler reads the server's profile, not the jump copy.
            userProfile = responsedMessage1.getUserData();
            binding.setUserProfile(userProfile);

            groupListData = responsedMessage1.getUserGroupList();
            room = responsedMessage1.getZRoom();

            headView.setUserProfileData(userProfile);
            headView.setUserGroupData(groupListData);

            updateBottomBar();
        }
    };

    /**
     * Builds and sends the profile request for userId, adding the jump's origin only when it is
     * not -1 and fromPending is set.
     */
    private void loadProfile() {
        BBBaseHttpMessage msg
                = new BBBaseHttpMessage<>(1003012);
        msg.addParam("yUId", userId);
        if (jumpData.from != -1 && fromPending) {
            msg.addParam("from", Integer.valueOf(jumpData.from));
            fromPending = false;
        }
        sendMessage(msg);
    }

    /**
     * Installed on the whisper list in initViews; both callbacks are empty.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };
}
