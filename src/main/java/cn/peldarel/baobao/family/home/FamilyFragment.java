/*
 * The fragment runs a family home screen. It asks for family red-packet data (message 1030012)
 * when the view is created, and again through refresh() and after each red-packet dialog closes.
 * Each response feeds a horizontal red-packet list, the werewolf profile binding and a queue of
 * live messages, which play one at a time as sliding banners. Syncext config responses update the
 * ad tabs and pass dialogues to ResumeDialogManager. Tapping a red packet checks family
 * membership, the countdown and HP, then posts a pick request. The dialog that follows can start a
 * coin-fly animation and an invite shake, while pickingRed and redPicked hold back profile updates
 * until that flow ends.
 */
package cn.peldarel.baobao.family.home;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.data.FamilyRedData;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.LiveMsgList;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.eventbus.EventBusStation;
import cn.peldarel.adk.stategy.message.SysSyncextResponsedMessage;
import cn.peldarel.adk.webview.WebviewHandler;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.chat.databinding.FamilyFragmentBinding;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.family.chat.FamilyMessageManager;
import cn.peldarel.baobao.family.home.view.TabAdapter;
import cn.peldarel.baobao.family.message.FamilyRedResponsedMessage;
import cn.peldarel.baobao.request.WolfService;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.WolfRouter;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.common.data.Red;
import cn.peldarel.common.data.RedList;
import cn.peldarel.common.data.RedPickData;
import cn.peldarel.common.modules.BalanceModule;
import cn.peldarel.common.util.MusicService;
import cn.peldarel.devlib.data.BaseItemData;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.devlib.others.SharedPreferenceHelper;
import cn.peldarel.devlib.others.StatusBarUtil;
import cn.peldarel.devlib.widget.ViewHelper;
import cn.peldarel.devlib.widget.recyclerview.CommonRecyclerViewAdapter;
import cn.peldarel.redpacket.R;
import cn.peldarel.redpacket.RedPacketManager;
import cn.peldarel.redpacket.ResumeDialogManager;
import cn.peldarel.redpacket.dialog.NoHPDialog;
import cn.peldarel.redpacket.dialog.OtherRedPacketDialog;
import cn.peldarel.redpacket.dialog.SelfRedPacketDialog;
import cn.peldarel.redpacket.view.MsgView;
import cn.peldarel.redpacket.view.RedpacketItem;
import cn.peldarel.redpacket.view.RedpacketRecyclerViewTable;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyFragment extends BaseFragment {
    private FamilyFragmentBinding binding;

    private Context context;

    private TabAdapter tabAdapter;

    private FrameLayout.LayoutParams layoutParams;

    /**
     * Banner animator most recently started by showMessage; createMsgAnimator builds it.
     */
    private Animator moveAnimator;
    private final String logTag = "FamilyFragment_";

    /**
     * Order matters: the binding and context must exist before the listeners are registered and
     * initViews runs, because both touch the binding. The first request then goes out without
     * lastMId, since familyRedData is still null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, cn.peldarel.baobao.chat.R.layout.family_fragment, container, false);
        context = getContext();
        registerListener(syncextListener);
        registerListener(familyRedListener);
        initViews();
        updateProfile(BBAccountMananger.getInstance().getUser());

        sendFamilyRedRequest();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches red-packet data and tries to show any pending dialogs; onVisibilityChanged
        // and onActivated do the same.
        refresh();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Runs for both true and false, so hiding the fragment also triggers a request.
        refresh();
    }

    @Override
    public void onActivated() {
        refresh();
    }

    /**
     * Created when the fragment is constructed; only showNoHpDialog uses it, for fastStart.
     */
    private WolfService wolfService = RetrofitClient.INSTANCE.getRetrofit().create(WolfService.class);

    /**
     * Last successful red-packet response, null until one arrives. Its lastMId goes with every
     * later request, and its msgList refills the banner queue when the queue runs dry.
     */
    private FamilyRedData familyRedData = null;
    /**
     * Banners waiting to be shown, taken from the head by showNextMessage; enqueueMessages fills
     * it.
     */
    private LinkedList<LiveMsgData> msgQueue = new LinkedList<>();
    /**
     * Banner currently on screen, or null when none is attached.
     */
    private MsgView msgView = null;
    /**
     * Cleared by showMessage and set again when the banner animation ends; while false,
     * showNextMessage returns at once, so at most one banner plays at a time.
     */
    private boolean canShowMsg = true;

    private void initViews() {
        tabAdapter = new TabAdapter(getActivity());
        binding.tabList.setAdapter(tabAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.redpacket.setLayoutManager(manager);
        // The adapter holds the same redItems list that updateRedList clears and refills in place
        // before notifying it.
        redAdapter = new CommonRecyclerViewAdapter(new RedpacketRecyclerViewTable(redClickListener), redItems);
        binding.redpacket.setAdapter(redAdapter);

        binding.addFriend.setOnClickListener(clickListener);
        binding.joinLayout.setOnClickListener(clickListener);
        binding.cashEntryLayout.setOnClickListener(clickListener);
        binding.hp.setOnClickListener(clickListener);
        binding.familyInfoLayout.setOnClickListener(clickListener);
        binding.familyTask.setOnClickListener(clickListener);

        // One params object is reused for every banner; showMessage overwrites width and height
        // before each addView.
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        // Starts from the cached syncext data; later config arrives through syncextListener, which
        // rebinds it and resets the tabs.
        final SyncextData data = StategyManager.getInstance().getSyncextData();
        binding.setSyncextData(data);
        if (data != null && data.fmAppConfig != null) {
            tabAdapter.setTabs(data.fmAppConfig.fmAdList);
        }
        ViewHelper.updateVisibility(binding.tabList);
    }

    /**
     * Each call sends a new request, whether or not an earlier one is still in flight.
     */
    @Override
    public void refresh() {
        sendFamilyRedRequest();
        showPendingDialogs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime, not only while its view exists.
        EventBusStation.eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        MessageManager.getInstance().unRegisterListener(syncextListener);
        EventBusStation.eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the cases can touch views. Type 9001 carries a
     * UserProfileData and 54001 a Red; for 54001, arg 10 turns on the invite animation's page
     * opening, and both branches pass useHp false, so no HP toast follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage message) {
        switch (message.messageType) {
            case 9001:
                updateProfile((UserProfileData) message.data);
                break;
            case 54001:
                Red red = (Red) message.data;
                if (red == null) {
                    break;
                }
                if (message.arg == 10) {
                    showCoinFloat(red.amount, false, true);
                } else {
                    showCoinFloat(red.amount, false, false);
                }
                break;
        }
    }

    /**
     * data serves only as a null check and as the source of the family id; the profile binding is
     * set from the account manager's current user, not from data.
     */
    private void updateProfile(UserProfileData data) {
        if (data == null) {
            return;
        }
        binding.setFamilyProfile(BBAccountMananger.getInstance().getUser());
        if (data.userFamily != null) {
            binding.setFamilyChatData(FamilyMessageManager.getInstance().getChat(data.userFamily.fId));
        }
    }

    /**
     * Measuring with UNSPECIFIED gives the banner's natural height before layout. With a gap
     * offset of 200 and a measured height of 40, translation is 160 and Y runs 240, then 80, held
     * at 80 until 90 percent, then -40. Over 3000 ms that is 300 ms in, 2400 ms held and 300 ms
     * out.
     */
    private static Animator createMsgAnimator(LiveMsgData msg, MsgView msgView) {
        msgView.setData(msg);
        msgView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Half of (gap minus height) is the Y that centers the banner vertically in a band as tall
        // as the gap.
        int translation = msgView.getResources().getDimensionPixelOffset(cn.peldarel.baobao.chat.R.dimen.default_gap_106) - msgView.getMeasuredHeight();
        // slide in from below, hold in the middle, then slide out above
        PropertyValuesHolder pvh = PropertyValuesHolder.ofKeyframe(View.Y,
                Keyframe.ofFloat(0f, msgView.getResources().getDimensionPixelOffset(cn.peldarel.baobao.chat.R.dimen.default_gap_106) + msgView.getMeasuredHeight()),
                Keyframe.ofFloat(0.1f, translation * 0.5f),
                Keyframe.ofFloat(0.9f, translation * 0.5f),
                Keyframe.ofFloat(1f, -msgView.getMeasuredHeight()));
        // This local shadows the field of the same name; showMessage stores the returned animator
        // in the field.
        Animator moveAnimator = ObjectAnimator.ofPropertyValuesHolder(msgView, pvh);
        moveAnimator.setInterpolator(new LinearInterpolator());
        moveAnimator.setDuration(3000);
        return moveAnimator;
    }

    /**
     * Does nothing until syncext config with a conf section has loaded.
     */
    public void openFamilyTask() {
        SyncextData data = StategyManager.getInstance().getSyncextData();
        if (data == null || data.conf == null) {
            return;
        }
        WebviewHandler.open(context, data.conf.familyTaskUrl);
    }

    /**
     * One listener serves the six views wired in initViews and picks the action by comparing the
     * clicked view with each binding view.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v == binding.addFriend) {
                openInvite();
            } else if (v == binding.familyInfoLayout) {
                ChatRouter.INSTANCE.openFamilyMessage(context, binding.getFamilyChatData());
            } else if (v == binding.familyTask) {
                openFamilyTask();
            } else if (v == binding.cashEntryLayout) {
                // Logs an analytics event before opening the balance page.
                MobclickAgent.onEvent(context, "home_coin");
                BalanceModule.getApi().openBalance(context);
            } else if (v == binding.hp) {
                BdUtilHelper.showToast(context, R.string.redpacket_hp_remind);
            } else if (v == binding.joinLayout) {
                ChatRouter.INSTANCE.openFamilyList(context);
            }
        }
    };

    /**
     * Posting what 3 through this handler runs showNextMessage on a later pass of the looper
     * instead of inside the animation callback or enqueueMessages. The handler binds to the looper
     * of the thread that constructs the fragment.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // what 3: show the next queued message
            if (msg.what == 3) {
                showNextMessage();
            }
            return false;
        }
    });
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // canShowMsg is reset before the null check, so the next showNextMessage call is not
            // blocked even when msgView was already cleared.
            canShowMsg = true;
            if (msgView == null) {
                return;
            }
            ViewHelper.removeFromParent(msgView);
            msgView = null;
            // Chains playback: each finished banner schedules the next one.
            handler.sendEmptyMessage(3);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * If the fragment is not resumed, the head message stays queued and nothing is rescheduled;
     * playback resumes on the next what 3, which enqueueMessages posts on each response. When the
     * queue is empty it refills from the last msgList, so the latest messages keep repeating.
     */
    public void showNextMessage() {
        if (!canShowMsg || context == null) {
            return;
        }
        if (msgQueue.size() > 0) {
            if (isResumed()) {
                showMessage(msgQueue.pop());
            }
        } else {
            enqueueMessages(familyRedData.msgList);
        }

    }

    /**
     * canShowMsg is cleared first so that what 3 messages arriving during this banner return
     * without effect. Tapping a banner opens the withdraw page when config is present.
     */
    private void showMessage(LiveMsgData msg) {

        canShowMsg = false;
        msgView = createMsgView(msg);
        msgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SyncextData data = StategyManager.getInstance().getSyncextData();
                if (data == null || data.wfAppConfig == null) {
                    return;
                }
                WebviewHandler.open(context, data.wfAppConfig.withdrawH5Url);
            }
        });
        // This changes the shared layoutParams, so every banner fills the announce container.
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        binding.announce.addView(msgView, layoutParams);
        msgView.setVisibility(View.VISIBLE);
        // createMsgAnimator sets the data again and measures the view, which is already attached.
        moveAnimator = createMsgAnimator(msg, msgView);
        moveAnimator.start();
        moveAnimator.addListener(animatorListener);
    }

    private MsgView createMsgView(LiveMsgData msg) {
        MsgView view = new MsgView(context);
        view.setData(msg);
        return view;
    }

    /**
     * Only while resumed, and only when neither manager already has a dialog up. Red-packet
     * dialogs come first, and a resume dialogue is tried only when showNextRed returns false.
     */
    private void showPendingDialogs() {
        if (!isResumed()) {
            return;
        }
        if (!RedPacketManager.getInstance().isDialogShowing() && !ResumeDialogManager.getInstance().isDialogShowing()) {
            if (!RedPacketManager.getInstance().showNextRed(context)) {
                ResumeDialogManager.getInstance().showNextDialogue(context);
            }
        }
    }

    private CommonRecyclerViewAdapter redAdapter;

    private List<BaseItemData> redItems = new LinkedList<>();

    /**
     * A null list or zero redNum leaves the current items on screen, not an empty list. Items come
     * from reds.red, and its size decides how many are added.
     */
    private void updateRedList(RedList reds) {
        if (reds == null || reds.redNum == 0) {
            return;
        }
        redItems.clear();
        for (Red red : reds.red) {
            redItems.add(new RedpacketItem(red));
        }
        redAdapter.notifyDataSetChanged();
    }

    /**
     * syncRedList goes to RedPacketManager for its dialogs. While pickingRed is true the werewolf
     * profile binding is left untouched, and the first response after the pick flow clears the
     * flag updates it.
     */
    public void updateFamilyRed(FamilyRedData data) {
        if (data == null) {
            return;
        }

        RedPacketManager.getInstance().addReds(context, data.syncRedList);

        if (binding != null && !pickingRed) {
            binding.setWerewolfProfile(data.user);
        }

        updateRedList(data.redList);

        enqueueMessages(data.msgList);

        // Stored last, but the showNextMessage that enqueueMessages posts runs later on the
        // handler, by which time this field holds the new data.
        familyRedData = data;
    }

    /**
     * Walks from msgNum-1 down to 0, so msgNum must not exceed msg's size, and the list joins the
     * queue reversed: [a, b, c] queues c, b, a, and c shows first. Only mType 1 is kept, and the
     * size check comes before each add, so the queue can reach 101 entries. Each path posts what
     * 3.
     */
    private void enqueueMessages(LiveMsgList msglist) {
        if (msglist == null || msglist.msgNum == 0) {
            handler.sendEmptyMessage(3);
            return;
        }

        for (int i = msglist.msgNum - 1; i >= 0; i--) {
            LiveMsgData msg = msglist.msg.get(i);
            if (msg.mType == 1 && msgQueue.size() <= 100) {
                msgQueue.add(msg);
            }
        }
        handler.sendEmptyMessage(3);
    }

    /**
     * pickingRed is set before the request so that responses arriving meanwhile do not overwrite
     * the profile binding. A failed pick shows the server's message and clears the flag; a
     * successful one moves to showRedDialog with the returned user.
     */
    public void pickRed(final Red red, View view) {
        pickingRed = true;
        MobclickAgent.onEvent(context, "redpacket_tree_onclick");
        CommonHttpRequest request = RequestFactory.create(context, RedPickData.class);
        request.setPath("wfred/pick");
        request.addParam("redId", red.redId);
        request.addParam("from", 0);
        request.send(new ZXHttpCallback<RedPickData>() {
            @Override
            public void onResponse(ZXHttpResponse<RedPickData> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    pickingRed = false;
                    return;
                }

                showRedDialog(response.data.user, red);
            }
        });
    }

    /**
     * isSelf 1 shows the self dialog, whose button marks redPicked and flies the coin with useHp
     * true. Its dismiss listener clears pickingRed only when no pick happened, because otherwise
     * the coin animation's end clears it. Any other user clears pickingRed at once and offers the
     * invite page. Both dismiss listeners re-fetch data.
     */
    public void showRedDialog(UserProfileData user, final Red red) {
        if (user == null) {
            return;
        }

        if (user.isSelf == 1) {
            final SelfRedPacketDialog dialog = new SelfRedPacketDialog(context);
            dialog.setData(red, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    redPicked = true;
                    showCoinFloat(red.amount, true, false);
                }
            });
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!redPicked) {
                        pickingRed = false;
                    }
                    sendFamilyRedRequest();
                }
            });
        } else {
            pickingRed = false;
            final OtherRedPacketDialog dialog = new OtherRedPacketDialog(context);
            dialog.setData(red, user, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    openInvite();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    sendFamilyRedRequest();
                }
            });
            dialog.show();
        }
    }

    /**
     * redPicked marks that the self dialog's button was used; pickingRed spans the whole pick flow
     * and gates the profile binding in updateFamilyRed.
     */
    private boolean redPicked = false;
    private boolean pickingRed = false;

    /**
     * Flies a text view from its start margins toward the withdraw text over 1000 ms. At the end
     * it removes the view, clears both pick flags, shakes the cash entry, shows the HP cost toast
     * only when useHp is true, and plays the coin sound.
     */
    public void showCoinFloat(int amount, final boolean useHp, final boolean showInvite) {

        // leftMargin is used as the view's top margin and translateWidth as its left margin; see
        // createCoinText.
        final int leftMargin = getResources().getDimensionPixelOffset(R.dimen.default_gap_900);
        final int translateWidth = getResources().getDimensionPixelOffset(R.dimen.default_gap_220);

        final TextView coinView = createCoinText(amount, leftMargin, translateWidth);
        binding.anim.addView(coinView);

        int[] location = new int[2];
        binding.withdrawText.getLocationOnScreen(location);

        // The X target puts the view's left edge at the default_gap_144 offset, since it starts at
        // translateWidth.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(coinView, "translationX", 0,
                context.getResources().getDimensionPixelOffset(cn.peldarel.baobao.chat.R.dimen.default_gap_144) - translateWidth);
        // With the withdraw text at screen y 1500, a 60 px status bar and a 900 px top margin,
        // translationY is 540, so the view's top moves from 900 to 1440.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(coinView, "translationY", 0,
                location[1] - StatusBarUtil.getStatusBarHeight(context) - leftMargin);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2);
        animatorSet.setDuration(1000);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.anim.removeView(coinView);
                redPicked = false;
                pickingRed = false;
                playInviteAnimation(showInvite);
                final SyncextData data = StategyManager.getInstance().getSyncextData();
                if (data != null && data.wfAppConfig != null && useHp) {
                    BdUtilHelper.showToast(context, "体力 -" + data.wfAppConfig.pickRedCostHp);
                }
                MusicService.play(context, (context.getResources().getString(R.string.music_coin)));
            }

            // Also clears both flags, so a cancelled animation does not leave the profile binding
            // blocked.
            @Override
            public void onAnimationCancel(Animator animation) {
                redPicked = false;
                pickingRed = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * amount is in hundredths: 150 shows as 1.5 and 100 as 1.0 (Float.toString), between a plus
     * sign and a suffix.
     */
    private TextView createCoinText(int amount, int leftMargin, int translateWidth) {
        final TextView coinView = new TextView(context);
        coinView.setText("+" + Float.toString(((float) amount) / 100) + "元");
        coinView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.default_size_36));
        coinView.getPaint().setFakeBoldText(true);
        coinView.setTextColor(getResources().getColor(R.color.redpacket_yellow_text));
        FrameLayout.LayoutParams coinViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        coinViewLayoutParams.topMargin = leftMargin;
        coinViewLayoutParams.leftMargin = translateWidth;
        coinView.setLayoutParams(coinViewLayoutParams);
        return coinView;
    }

    /**
     * Every scale keyframe is 1, so only rotation changes: 0, 5, -5, 5, 0 degrees over 300 ms. The
     * invite page opens at the end only when showInvite is true and config is present.
     */
    public void playInviteAnimation(final boolean showInvite) {
        PropertyValuesHolder pvhx = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, 1f),
                Keyframe.ofFloat(0.5f, 1f),
                Keyframe.ofFloat(0.75f, 1f),
                Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder pvhy = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, 1f),
                Keyframe.ofFloat(0.5f, 1f),
                Keyframe.ofFloat(0.75f, 1f),
                Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder pvhrotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.20f, 5f),
                Keyframe.ofFloat(0.5f, -5f),
                Keyframe.ofFloat(0.8f, 5f),
                Keyframe.ofFloat(1f, 0f));
        ObjectAnimator inviteAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.cashEntryLayout, pvhx, pvhy, pvhrotation);
        inviteAnimator.setDuration(300);
        inviteAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (showInvite) {
                    SyncextData data = StategyManager.getInstance().getSyncextData();
                    if (data != null && data.wfAppConfig != null) {
                        WebviewHandler.open(context, data.wfAppConfig.inviteH5Url);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        inviteAnimator.start();
    }

    /**
     * Ignores responses that are not SysSyncextResponsedMessage and rebinds the syncext data even
     * when it is null. The dialogue check sits inside the fmAppConfig check, so without
     * fmAppConfig no dialogues are added even when wfAppConfig has them.
     */
    private HttpMessageListener syncextListener = new HttpMessageListener(1009001) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handleResponse((HttpResponsedMessage) responsedMessage);
        }

        public void handleResponse(HttpResponsedMessage responsedMessage) {
            if (!(responsedMessage instanceof SysSyncextResponsedMessage)) {
                return;
            }
            SysSyncextResponsedMessage httpMessage = (SysSyncextResponsedMessage) responsedMessage;
            SyncextData syncextData = httpMessage.getData();
            if (binding != null) {
                binding.setSyncextData(syncextData);
            }
            if (syncextData != null && syncextData.fmAppConfig != null) {
                tabAdapter.setTabs(syncextData.fmAppConfig.fmAdList);
                // Dialogues are added only when wfAppConfig and its dialogueList are present.
                if (syncextData.wfAppConfig != null && syncextData.wfAppConfig.dialogueList != null
                        && syncextData.wfAppConfig.dialogueList.dialogueNum > 0) {
                    ResumeDialogManager.getInstance().addDialogues(syncextData.wfAppConfig.dialogueList);
                }
            }
            ViewHelper.updateVisibility(binding.tabList);
        }
    };

    /**
     * The analytics event name depends on the stored "bolSwitchInviteIcon" value, which defaults
     * to 0. The event is logged even when config is missing, but the invite page opens only when
     * wfAppConfig is present.
     */
    private void openInvite() {
        if (SharedPreferenceHelper.getInt2("bolSwitchInviteIcon", 0) == 0) {
            MobclickAgent.onEvent(context, "redpacket_invite_friend_btn");
        } else {
            MobclickAgent.onEvent(context, "redpacket_invite_friend_btn_10");
        }
        SyncextData data = StategyManager.getInstance().getSyncextData();
        if (data == null || data.wfAppConfig == null) {
            return;
        }
        WebviewHandler.open(context, data.wfAppConfig.inviteH5Url);
    }

    /**
     * Errors become a toast and leave familyRedData unchanged; other responses are cast to
     * FamilyRedResponsedMessage and passed to updateFamilyRed.
     */
    private HttpMessageListener familyRedListener = new HttpMessageListener(1030012) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handleFamilyRed((HttpResponsedMessage) responsedMessage);
        }

        void handleFamilyRed(HttpResponsedMessage responsedMessage) {
            if (responsedMessage.hasError()) {
                BdUtilHelper.showToast(getContext(), responsedMessage.getErrorString());
                return;
            }
            final FamilyRedResponsedMessage httpMessage = (FamilyRedResponsedMessage) responsedMessage;
            final FamilyRedData data = httpMessage.getData();
            updateFamilyRed(data);
        }
    };

    /**
     * familyId is the user's family id only when isJoined is 1, otherwise 0. lastMId is added only
     * after a first response has arrived.
     */
    private void sendFamilyRedRequest() {
        UserProfileData user = BBAccountMananger.getInstance().getUser();
        BBBaseHttpMessage<FamilyRedData> httpMessage = new BBBaseHttpMessage<FamilyRedData>(1030012);
        if (user != null && user.userFamily != null && user.userFamily.isJoined == 1) {
            httpMessage.addParam("familyId", user.userFamily.fId);
        } else {
            httpMessage.addParam("familyId", 0);
        }
        if (familyRedData != null) {
            httpMessage.addParam("lastMId", familyRedData.lastMId);
        }
        sendMessage(httpMessage);
    }

    /**
     * Checks run in this order: the Red tag on the view, family membership (a confirm dialog leads
     * to the family list), a nonzero leftTime (a reminder toast), loaded data, then HP. Only when
     * all pass is the pick request sent.
     */
    private View.OnClickListener redClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            final Red red = (Red) v.getTag(R.id.tag_data);
            if (red == null) {
                return;
            }

            UserProfileData user = BBAccountMananger.getInstance().getUser();
            if (user == null || user.userFamily == null || user.userFamily.isJoined == 0) {
                DialogHelper.showConfirmDialog(context, null, "加入家族才能领红包", new Runnable() {
                    @Override
                    public void run() {
                        ChatRouter.INSTANCE.openFamilyList(context);
                    }
                }, "确定", true, true);
                return;
            }

            if (red.leftTime != 0) {
                BdUtilHelper.showToast(context, R.string.redpacket_remind);
                return;
            }

            if (familyRedData == null) {
                return;
            }

            // HP comes from the last red-packet response, not from the account manager's user.
            if (familyRedData.user.userWerewolf.userHp.hp <= 0) {
                showNoHpDialog();
                return;
            }
            pickRed(red, v);
        }
    };

    /**
     * Confirming dismisses the dialog and requests camera, audio and storage permissions. Only
     * when the result is true does it call fastStart(1) and open the game with the returned
     * status.
     */
    public void showNoHpDialog() {
        final NoHPDialog dialog = new NoHPDialog(context);
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                new RxPermissions(FamilyFragment.this).request(Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean bolGranted) throws Exception {
                                if (!bolGranted) {
                                    return;
                                }

                                wolfService.fastStart(1).subscribe(new Consumer<GameStatus>() {
                                    @Override
                                    public void accept(GameStatus gameStatus) throws Exception {
                                        WolfRouter.INSTANCE.openGame(getActivity(), gameStatus);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // The game is not opened when the request fails.
                                    }
                                });
                            }
                        });
            }
        });
        dialog.show();
    }
}
