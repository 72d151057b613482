/*
 * Drives a call room screen: it reads call parameters from its Intent, builds the gift, video and
 * panel views, and then reacts to room snapshots, state changes and user operations that arrive
 * over EventBus. Each ChatRoomInfo snapshot for the current vId passes its queued messages to gift
 * handling and dialogs and updates the panel and AgoraAgentManager. Its vRoom.status then either
 * opens the operation panel or finishes the activity. Big gifts are taken one at a time from
 * GiftMessageQueue and shown as face, class-built or Urho animations. The shared needsRefresh flag
 * keeps a new big gift from starting until clearGift resets it, and small gifts are drawn only
 * while it is true.
 */
package cn.peldarel.chatroom;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.AppContextHolder;
import cn.peldarel.adk.base.account.AccountManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.image.ImageOptions;
import cn.peldarel.adk.data.AgrCallParam;
import cn.peldarel.adk.data.GiftAnimation;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.event.BuyEvent;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.gift.GiftPanelCallback;
import cn.peldarel.baobao.gift.view.SmallGiftContainer;
import cn.peldarel.baobao.live.UrhoGiftPlayer;
import cn.peldarel.baobao.live.view.BigGiftView;
import cn.peldarel.baobao.live.view.GiftViewRegistry;
import cn.peldarel.baobao.live.widget.FaceGiftBaseView;
import cn.peldarel.baobao.live.widget.HeartOfSeaGift;
import cn.peldarel.baobao.live.widget.PlaneFlowerView;
import cn.peldarel.baobao.personal.profile.ProfileSource;
import cn.peldarel.chatroom.event.OperationEvent;
import cn.peldarel.chatroom.event.StateChangeEvent;
import cn.peldarel.chatroom.media.RingPlayer;
import cn.peldarel.chatroom.network.ChatRoomRequests;
import cn.peldarel.chatroom.network.data.ChatRoomInfo;
import cn.peldarel.chatroom.network.data.GiftMessageQueue;
import cn.peldarel.chatroom.panel.ChatOperationPanel;
import cn.peldarel.chatroom.panel.ChatWaitPanel;
import cn.peldarel.devlib.image.ImageLoader2;
import cn.peldarel.devlib.widget.BBImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import io.agora.openvcall.AgoraAgentManager;
import io.agora.openvcall.ui.GridVideoViewContainer;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.libsdl.app.GameEventHandler;
import org.libsdl.app.GameView;

/**
 * Also acts as the GiftPanelCallback: gift sends go to the operation panel, and recharge or
 * purchase requests go out as BuyEvents on EventBus.
 */
public class ChatRoomActivity extends BaseActivity implements GiftPanelCallback {

    private final String logTag = "ChatRoomActivity__";

    private LinearLayout giftHeadLayout;
    private TextView nickNameView;
    private TextView contentView;
    private BBImageView portraitView;

    private SmallGiftContainer smallGiftView;
    private FrameLayout bigGiftFrame;
    private PlaneFlowerView flowerView;
    private FrameLayout faceGiftFrame;

    /**
     * The null check in onDestroy matters because onCreate can finish before initViews assigns
     * this view.
     */
    GameView gameView = null;

    private AgoraAgentManager agoraManager = null;

    private GridVideoViewContainer bigVideoContainer;
    ViewGroup gaussianLayout;
    private ViewGroup operationLayout;
    private ViewGroup waitLayout;

    /**
     * Receives agoraManager through bindAgoraManager, and its UI setup and teardown run from
     * initUiAndEvents and deInitUiAndEvents.
     */
    private ChatEventController eventController = new ChatEventController();

    private ChatRoomInfo roomInfo;
    private ChatOperationPanel chatPanel;
    ChatWaitPanel waitPanel;

    private TextureVideoView videoView;
    private VideoPlayer videoPlayer;

    /**
     * Set in onRoomConnected. On state 7 it decides between sending a timeout message and showing
     * a toast.
     */
    private boolean hasConnected = false;
    /**
     * Set on state 2. In mode 2 it stops a later state 3 from requesting room status again and
     * restarting polling.
     */
    private boolean closedByPeer = false;
    /**
     * Copied from each accepted snapshot's lastMId and reset to 0 on state 1. It is passed to
     * startPolling only in the branches that don't send a call message.
     */
    private long lastMsgId = 0;
    /**
     * Every status-2 snapshot calls onRoomConnected, so this flag makes ChatOperationPanel get
     * built and added only once.
     */
    private boolean panelShown;
    private Dialog dialog;
    private int fromSource;

    UserProfileData otherUser = null;
    /**
     * The default 2 matches the getIntExtra default in parseIntent. Mode 2 builds the wait panel
     * and sends a call message on state 1. Types 3 and 4 force it to 1.
     */
    int mode = 2;
    AgrCallParam callParam;
    /**
     * Overwritten from vRoom.isPay on each snapshot and forced to 1 for types 3, 4 and 6. It is
     * handed to ChatOperationPanel only when the panel is created, so later changes don't reach a
     * panel that already exists.
     */
    private int payState = 1;
    private int type = 0;
    private String videoUrl = "";
    /**
     * The big gift animation now playing, released by clearGift. It stays null for gifts played
     * through createUrhoGift, because that method returns null, and when showGiftByClass fails.
     */
    private GiftAnimation currentGift = null;
    /**
     * True means no big gift holds the stage. While it is true, refreshGiftAnimation may poll the
     * next big gift and showSmallGifts may draw the small ones.
     */
    private boolean needsRefresh = true;
    /**
     * Carries the gift timeout, the end-notice delay and the resume task. cleanupGifts removes
     * everything still pending on it.
     */
    private Handler handler = new ChatRoomHandler(this);

    /**
     * Each listener is bound to one message id. All seven are registered in onCreate, and only
     * after parseIntent succeeds.
     */
    private HttpMessageListener onMessageListener = new ChatRoomMessageListener(this, 1028001);
    private HttpMessageListener onCallListener = new CallResponseListener(this, 1028002);
    private HttpMessageListener onRoomListener = new RoomResponseListener(this, 1028003);
    private HttpMessageListener onFollowListener = new FollowResponseListener(this, 1028006);
    private HttpMessageListener onChargeListener = new ChargeResponseListener(this, 1024000);
    private HttpMessageListener onUnfollowListener = new UnfollowResponseListener(this, 1024004);
    private HttpMessageListener onGiftListener = new GiftResponseListener(this, 1005005);
    /**
     * Posted 28 * 1000L = 28000 ms after a big gift starts. It is removed at the start of every
     * refresh, so at most one copy is pending.
     */
    private Runnable autoRemoveTask = new GiftTimeoutRunnable(this);

    /**
     * Packs the call into the extras that parseIntent reads back, including "from", which is later
     * added to the call message.
     */
    public static void start(Activity activity, UserProfileData yUser, AgrCallParam param,
                             int mode, int type, int from) {
        Intent intent = new Intent(activity, ChatRoomActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra("mode", mode);
        intent.putExtra("yuser", yUser);
        intent.putExtra("agrparam", param);
        intent.putExtra("type", type);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    /**
     * Same extras as start, but it carries "videourl" instead of "from". fromSource therefore
     * reads -1, and no "from" parameter is added to the call message.
     */
    public static void startWithVideo(Activity activity, UserProfileData yUser, AgrCallParam param,
                                      int mode, int type, String videoUrl) {
        Intent intent = new Intent(activity, ChatRoomActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra("mode", mode);
        intent.putExtra("yuser", yUser);
        intent.putExtra("agrparam", param);
        intent.putExtra("type", type);
        intent.putExtra("videourl", videoUrl);
        activity.startActivity(intent);
    }

    /**
     * Reads every extra with its default (mode 2, type 0, from -1). videoUrl is null when start
     * was used. Returns false only when callParam is missing, and every later use of vId depends
     * on it being present.
     */
    private boolean parseIntent() {
        Intent i = getIntent();
        callParam = (AgrCallParam) i.getSerializableExtra("agrparam");
        otherUser = (UserProfileData) i.getSerializableExtra("yuser");
        mode = i.getIntExtra("mode", 2);
        type = i.getIntExtra("type", 0);
        videoUrl = i.getStringExtra("videourl");
        fromSource = i.getIntExtra("from", -1);
        if (callParam == null) {
            return false;
        }

        // Stores the room's vId in the ChatRoomSession singleton before any view or listener
        // exists.
        ChatRoomSession.getInstance().setVideoId(callParam.vId);

        return true;
    }

    /**
     * Has to run after initViews, because agoraManager is created there and is null before.
     */
    private void bindAgoraManager() {
        eventController.setAgoraManager(agoraManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the room show over the lock screen and dismiss the keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setContentView(R.layout.activity_chat_room);
        // Without callParam the activity finishes before any listener registration, EventBus
        // registration or view setup.
        if (!parseIntent()) {
            finish();
            return;
        }
        registerListener(onFollowListener);
        registerListener(onCallListener);
        registerListener(onChargeListener);
        registerListener(onUnfollowListener);
        registerListener(onGiftListener);
        registerListener(onMessageListener);
        registerListener(onRoomListener);
        // Registers the @Subscribe methods below. deInitUiAndEvents unregisters them.
        EventBus.getDefault().register(this);

        // Types 3 and 4 force mode 1, and type 6 forces mode 2; all three set payState 1. This
        // runs before initViews because mode decides whether the wait panel is built and is passed
        // to AgoraAgentManager.
        if (type == 3 || type == 4) {
            mode = 1;
            payState = 1;
        } else if (type == 6) {
            mode = 2;
            payState = 1;
        }

        initViews();
        bindAgoraManager();
        // Cancels every notification the app has posted as the room opens.
        NotificationManager i = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        i.cancelAll();
    }

    private void initViews() {
        flowerView = findViewById(cn.peldarel.baobao.live.R.id.flower_view);

        bigGiftFrame = findViewById(R.id.big_gift_frame);
        gameView = findViewById(R.id.gameview);
        faceGiftFrame = findViewById(R.id.face_gift_frame);

        // The small gift container gets the default gap in pixels and a fixed last argument of 1.
        int defaultGap = getResources().getDimensionPixelOffset(R.dimen.default_gap_485);
        smallGiftView = new SmallGiftContainer(this, findViewById(R.id.small_gift_frame),
                defaultGap, 1);

        giftHeadLayout = findViewById(cn.peldarel.baobao.live.R.id.gift_head);
        portraitView = giftHeadLayout.findViewById(cn.peldarel.baobao.live.R.id.portrait);
        nickNameView = giftHeadLayout.findViewById(cn.peldarel.baobao.live.R.id.nickName);
        contentView = giftHeadLayout.findViewById(cn.peldarel.baobao.live.R.id.content);

        bigVideoContainer = findViewById(R.id.big_video_container);
        gaussianLayout = findViewById(R.id.gaussian_layout);
        operationLayout = findViewById(R.id.operation_layout);

        videoView = findViewById(R.id.videview);
        ViewStub smallVideoViewDock = findViewById(R.id.small_video_view_dock);

        // The wait panel is built only in mode 2. Otherwise waitLayout stays null, which is why
        // onRoomConnected checks it.
        if (2 == mode) {
            waitLayout = findViewById(R.id.wait_layout);
            waitPanel = new ChatWaitPanel(this, otherUser, callParam.vId, type);
            waitLayout.addView(waitPanel);
        }
        // Built after the mode adjustments in onCreate, so it gets the final mode together with
        // both video containers and callParam.
        agoraManager = new AgoraAgentManager(this, mode, type, bigVideoContainer, smallVideoViewDock, callParam);
        // View.post defers GaussianLayoutRunnable until gaussianLayout is attached and this setup
        // pass is over.
        gaussianLayout.post(new GaussianLayoutRunnable(this));
    }

    /**
     * Types 3 and 4 play the Intent's videoUrl at once. Type 6 instead waits for onRoomConnected
     * and uses the room's own videoUrl.
     */
    @Override
    protected void initUiAndEvents() {
        Log.e("onCreate ", "initUIandEvent");
        eventController.initUIandEvent();

        if (type == 3 || type == 4) {
            videoView.setVisibility(View.VISIBLE);
            videoPlayer = new VideoPlayer(videoView, videoUrl);
            mode = 1;
            BdLog.log(this.getClass().getName(), "VIDEO", videoUrl);
        }
    }

    @Override
    protected void deInitUiAndEvents() {
        eventController.deInitUIandEvent();

        // Guarded because onCreate can finish without callParam. Polling is stopped first, then
        // the service.
        if (callParam != null) {
            PollVideoService.stopPolling(getApplicationContext(), callParam.vId);
            PollVideoService.stopService(getApplicationContext(), callParam.vId);
        }

        if (videoPlayer != null) {
            videoPlayer.release();
        }
        // Stops the ring even if the room never connected, since only onRoomConnected stops it
        // otherwise.
        RingPlayer.stop();
        EventBus.getDefault().unregister(this);
        GiftManager.getInstance().release();
    }

    /**
     * Skips a null list and does nothing unless msgNum > 0. Handling depends on mType: 2 is queued
     * as a gift, 4 opens the charge dialog, 5 quits and finishes, 6 shows a notice dialog, and 7
     * shows an end dialog and stops polling. Any other mType is ignored.
     */
    private void handleMessages(ChatRoomInfo roomInfo) {
        if (roomInfo.msgList == null) {
            return;
        }
        if (roomInfo.msgList.msgNum > 0) {
            for (LiveMsgData msgData : roomInfo.msgList.msg) {
                switch (msgData.mType) {
                    // Only queued here. The gift plays when onReceiveChatRoomInfo calls
                    // refreshGiftAnimation after this loop.
                    case 2: {
                        GiftMessageQueue.getInstance().add(msgData);
                    }
                    break;
                    case 4:
                        showChargeDialog(msgData.content);
                        break;
                    // Sends the quit message and finishes, but the loop still handles the rest of
                    // the list.
                    case 5:
                        BBBaseHttpMessage message = ChatRoomRequests.createQuitMessage(
                                AccountManager.getInstance().getUId(),
                                callParam.vId);
                        sendMessage(message);
                        PollVideoService.stopPolling(getApplicationContext(), callParam.vId);
                        finish();
                        break;
                    case 6:
                        DialogHelper.showDialog(this,
                                true,
                                "", msgData.content, new RoomNoticeConfirmListener(
                                        this),
                                null, getResources().getString(
                                        R.string.confirm),
                                getResources().getString(R.string.cancel));
                        break;
                    case 7:
                        DialogHelper.showDialog(this,
                                true,
                                "", msgData.content, new RoomEndConfirmListener(this),
                                null, getResources().getString(
                                        R.string.confirm),
                                getResources().getString(R.string.cancel));
                        // Polling stops at once while the dialog stays open. EndNoticeRunnable
                        // follows 1000 ms later through handler.
                        PollVideoService.stopPolling(getApplicationContext(), callParam.vId);
                        handler.postDelayed(new EndNoticeRunnable(this), 1000);
                        break;
                }
            }
        }
    }

    /**
     * Shows at most one charge dialog at a time. A type-4 message that arrives while one is
     * showing is dropped.
     */
    private void showChargeDialog(String content) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = DialogHelper.showDialog(
                this,
                true, "",
                content,
                new ChargeConfirmListener(
                        this),
                null,
                getResources().getString(
                        R.string.live_to_charge), getResources()
                        .getString(R.string.cancel));
    }

    /**
     * The order of steps matters: filter the snapshot, store it, handle its messages, update the
     * panel, refresh gifts, update Agora, set payState, and only then act on status, which may
     * finish the activity.
     */
    @Subscribe
    public void onReceiveChatRoomInfo(ChatRoomInfo roomInfo) {
        if (roomInfo == null) {
            return;
        }
        // Snapshots for any other room are ignored.
        if (roomInfo.vRoom.vId != callParam.vId) {
            return;
        }

        // Status never moves backwards. With a stored status of 2, an incoming status 1 is
        // dropped; an equal status is accepted, so message lists keep flowing.
        if (roomInfo != null && this.roomInfo != null &&
                roomInfo.vRoom.status < this.roomInfo.vRoom.status) {
            return;
        }

        this.roomInfo = roomInfo;
        lastMsgId = this.roomInfo.lastMId;

        handleMessages(roomInfo);

        if (chatPanel != null) {
            chatPanel.updateRoomInfo(roomInfo);
        }
        refreshGiftAnimation();

        agoraManager.updateUserInfo(roomInfo);

        // Room types 3, 4 and 6 ignore the server's isPay and always count as paid (1).
        payState = roomInfo.vRoom.isPay;
        if (type == 3 || type == 4 || type == 6) {
            payState = 1;
        }
        // Status 1 only requests room status again for type-6 rooms with waitNum > 2, that is 3 or
        // more. Status 2 connects. Statuses 3 to 7 all finish: 3 stops the service and polling, 5
        // stops polling only, and 4 and 7 show a toast first.
        switch (roomInfo.vRoom.status) {
            case 1: {
                if (roomInfo.vRoom.type == 6) {
                    if (roomInfo.vRoom.waitNum > 2) {
                        BBBaseHttpMessage message = ChatRoomRequests.createRoomStatusMessage(
                                roomInfo.vRoom.vId);
                        sendMessage(message);
                    }
                }
                break;
            }
            case 2: {
                onRoomConnected(roomInfo);
            }
            break;
            case 3: {
                if (callParam != null) {
                    PollVideoService.stopService(getApplicationContext(), callParam.vId);
                    PollVideoService.stopPolling(getApplicationContext(), callParam.vId);
                }

                finish();
                break;
            }
            case 4: {
                BdUtilHelper.showToast(this,
                        getString(R.string.chat_room_status_rejected));
                finish();
                break;
            }
            case 5: {
                if (callParam != null) {
                    PollVideoService.stopPolling(getApplicationContext(), callParam.vId);
                }
                finish();
                break;
            }
            case 6: {
                finish();
                break;
            }
            case 7: {
                BdUtilHelper.showToast(this,
                        getString(R.string.chat_room_status_over));
                finish();

                break;
            }
            default:
                break;
        }
    }

    /**
     * Runs for every status-2 snapshot, so each step here is guarded to take effect once: video
     * start, hiding layouts and creating the panel.
     */
    private void onRoomConnected(ChatRoomInfo roomInfo) {
        // For type 6 the video starts only now, with the room's videoUrl, and mode becomes 1
        // before the panel is built with it.
        if (type == 6) {
            if (videoPlayer == null) {
                videoView.setVisibility(View.VISIBLE);
                videoPlayer = new VideoPlayer(videoView, roomInfo.vRoom.videoUrl);
                mode = 1;
                BdLog.log(this.getClass().getName(), "VIDEO", videoUrl);
                MobclickAgent.onEvent(AppContextHolder.getContext(), "user_prompt_dial_connected");
            }
        }
        RingPlayer.stop();

        if (gaussianLayout.getVisibility() == View.VISIBLE) {
            gaussianLayout.setVisibility(View.GONE);
        }

        hasConnected = true;
        // waitLayout is null unless mode was 2 in initViews.
        if (waitLayout != null && waitLayout.getVisibility() == View.VISIBLE) {
            waitLayout.removeAllViews();
            waitLayout.setVisibility(View.GONE);
        }

        if (!panelShown) {
            panelShown = true;
            chatPanel = new ChatOperationPanel(this, mode, payState, this);
            operationLayout.addView(chatPanel);
        }
    }

    /**
     * State 1 starts the call, 2 means the peer closed, 3 resumes polling, 7 is a timeout, and 9
     * drives Agora with fixed arguments.
     */
    @Subscribe
    public void onReceiveStateChange(StateChangeEvent event) {
        // In mode 2 or type 6, state 1 starts polling without a message id and sends a call
        // message to the other user. Otherwise it polls from lastMsgId, which has just been reset
        // to 0.
        if (event.getState() == 1) {
            lastMsgId = 0;
            if (type == 6 || mode == 2) {
                PollVideoService.startPolling(getApplicationContext(),
                        callParam.vId);
                BBBaseHttpMessage m = ChatRoomRequests.createCallMessage(
                        otherUser.userBase.uId, callParam.vId, type);
                // The "from" parameter is added only when start supplied one, since startWithVideo
                // leaves fromSource at -1.
                if (fromSource != -1) {
                    m.addParam("from", fromSource);
                }
                sendMessage(m);
            } else {
                PollVideoService.startPolling(getApplicationContext(), callParam.vId, lastMsgId);
            }
        } else if (event.getState() == 2) {
            closedByPeer = true;
            finish();
        } else if (event.getState() == 3) {
            // In mode 2, after the peer has closed, state 3 is ignored. Otherwise it requests room
            // status and restarts polling from lastMsgId.
            if (closedByPeer && mode == 2) {
                return;
            }
            BBBaseHttpMessage message = ChatRoomRequests.createRoomStatusMessage(callParam.vId);
            sendMessage(message);
            PollVideoService.startPolling(getApplicationContext(), callParam.vId, lastMsgId);
        } else if (event.getState() == 7) {
            // Types 3 and 6 ignore state 7. Other types send a timeout message if the room had
            // connected, or show a toast if it never did, and finish either way.
            if (type != 3 && type != 6) {
                if (hasConnected) {
                    BBBaseHttpMessage message = ChatRoomRequests.createTimeoutMessage(
                            AccountManager.getInstance().getUId(),
                            callParam.vId);
                    sendMessage(message);
                } else {
                    BdUtilHelper.showToast(this,
                            "建立连接失败，烦请重试。");
                }
                finish();
            }
        } else if (event.getState() == 9) {
            // Calls Agora's remote-video callback with the fixed arguments 1, 368, 640 and 0, then
            // hides the big video container.
            agoraManager.onFirstRemoteVideoDecoded(1,
                    368,
                    640,
                    0);
            BdLog.log(ChatRoomActivity.class.getName(), "VIDEO", "FAKE_ACCEPT");
            bigVideoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Operations: 1 switches camera, 2 follows or unfollows, 3 ends the call, 4 opens recharge, 6
     * asks to confirm a report, 7 toggles mute, and 11 shows a toast and ends the call.
     */
    @Subscribe
    public void onOperation(OperationEvent event) {
        if (event != null) {
            switch (event.getOperation()) {
                case 1:
                    agoraManager.switchCamera();
                    break;
                case 2:
                    // chatPanel is only built from a snapshot stored in roomInfo, so the
                    // short-circuit keeps roomInfo from being read before one arrives. Without a
                    // panel, or when hasFollow isn't 0, message 1024004 is sent instead of
                    // 1024000.
                    if (chatPanel != null && roomInfo.yuser.userFollow.hasFollow == 0) {
                        BBBaseHttpMessage httpPost = new BBBaseHttpMessage<>(1024000);
                        httpPost.addParam("yUId", otherUser.userBase.uId);
                        sendMessage(httpPost);
                    } else {
                        BBBaseHttpMessage httpPost = new BBBaseHttpMessage<>(1024004);
                        httpPost.addParam("yUId", otherUser.userBase.uId);
                        sendMessage(httpPost);
                    }
                    break;
                case 3:
                    endCall();
                    break;
                case 4:
                    BuyEvent buyEvent = new BuyEvent(2010, this, 47);
                    buyEvent.extra = ProfileSource.RECHARGE;
                    EventBus.getDefault().post(buyEvent);
                    break;
                case 6:
                    showReportConfirm();
                    break;
                case 7:
                    agoraManager.switchMute();
                    // Reads the mute state back from Agora after the toggle, so the panel shows
                    // the real state rather than a locally flipped flag.
                    boolean muted = agoraManager.isAudioMuted();
                    if (chatPanel != null) {
                        chatPanel.setMute(muted);
                    }
                    break;
                case 11:
                    BdUtilHelper.showToast(this, "对方已挂断，通话结束");
                    endCall();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stops polling, sends the quit message for the current user, then finishes.
     */
    private void endCall() {
        PollVideoService.stopPolling(getApplicationContext(), callParam.vId);
        BBBaseHttpMessage message = ChatRoomRequests.createQuitMessage(AccountManager.getInstance().getUId(), callParam.vId);
        sendMessage(message);
        finish();
    }

    /**
     * The answer goes to ReportConfirmListener. Cancel just closes the dialog.
     */
    private void showReportConfirm() {
        DialogHelper.showDialog(this, true, "",
                getString(R.string.chat_room_report_confim),
                new ReportConfirmListener(this),
                null, getResources().getString(
                        R.string.confirm),
                getResources().getString(R.string.cancel));
    }

    /**
     * Appends a fixed suffix to the url before loading it, and passes the bitmap to
     * BlurImageLoadingListener.
     */
    private void loadBlurBackground(String url) {
        ImageLoader.getInstance().loadImage(url + "!umid", null, ImageOptions.DEFAULT_OPTIONS,
                new BlurImageLoadingListener(this));
    }

    /**
     * Gifts sent before the room connects are ignored, because chatPanel is still null.
     */
    @Override
    public void sendGift(GiftItemData data, int count) {
        if (chatPanel != null) {
            chatPanel.sendGift(data, count);
        }
    }

    /**
     * Posts the same BuyEvent as operation 4: what 2010, extra RECHARGE.
     */
    @Override
    public void openRecharge() {
        BuyEvent buyEvent = new BuyEvent(2010, this, 47);
        buyEvent.extra = ProfileSource.RECHARGE;
        EventBus.getDefault().post(buyEvent);
    }

    /**
     * Like openRecharge, but posts what 2014 with extra PURCHASE.
     */
    @Override
    public void openPurchase() {
        BuyEvent buyEvent = new BuyEvent(2014, this, 47);
        buyEvent.extra = ProfileSource.PURCHASE;
        EventBus.getDefault().post(buyEvent);
    }

    /**
     * The last big gift taken from the queue. It is passed to whichever builder matches its type.
     */
    private LiveMsgData pendingGift;

    /**
     * Starts the next big gift if none is playing. Each call first removes the pending timeout,
     * and with no big gift queued it shows the small gifts instead.
     */
    private void refreshGiftAnimation() {
        if (!needsRefresh) {
            return;
        }
        handler.removeCallbacks(autoRemoveTask);
        // Returns only when the activity is both destroyed and finishing, after the timeout has
        // already been removed.
        if (isDestroyed() && isFinishing()) {
            return;
        }
        pendingGift = GiftMessageQueue.getInstance().pollBigGift();
        // An empty queue leaves needsRefresh true, so small gifts are drawn and later snapshots
        // can still start a big gift.
        if (pendingGift == null) {
            needsRefresh = true;
            showSmallGifts();
            return;
        }
        // Cleared before any view is built. showSmallGifts and further refreshes then wait until
        // clearGift sets it back.
        needsRefresh = false;
        handler.postDelayed(autoRemoveTask, 28 * 1000L);
        // Empties both frames, drops the shown gift from the queue and clears small gifts, so only
        // this big gift is on screen.
        faceGiftFrame.removeAllViews();
        bigGiftFrame.removeAllViews();

        GiftMessageQueue.getInstance().removeShownGift();
        smallGiftView.clear();

        // This local type shadows the type field. It holds the registry's gift type for giftId,
        // not the room type.
        int type = GiftViewRegistry.getInstance().getGiftType(pendingGift.giftId);
        switch (type) {
            case 1:
                currentGift = createFaceGift(pendingGift);
                break;

            case 2:
                currentGift = showGiftByClass(pendingGift);
                break;

            case 3:
                currentGift = createUrhoGift(pendingGift);
                break;

            default:
                refreshGiftAnimation();
                break;
        }
    }

    /**
     * Creates the registered view class through its public Context constructor. Any exception is
     * printed and null returned, including a null class or a missing constructor.
     */
    private GiftAnimation showGiftByClass(LiveMsgData pendingGift) {
        Class<? extends BigGiftView> clazz = GiftViewRegistry.getInstance().getGiftViewClass(pendingGift.giftId);
        try {
            Constructor<?> cons = clazz.getConstructor(new Class[]{Context.class});

            BigGiftView gift = (BigGiftView) cons.newInstance(new Object[]{this});

            gift.setData(pendingGift);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            bigGiftFrame.addView(gift.getView(), layoutParams);
            // The listener is attached before start, so the end of the animation can be reported.
            gift.setOnFinishListener(new BigGiftFinishListener(this));
            gift.start();
            return gift;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws the queued small gifts only while no big gift holds the stage.
     */
    private void showSmallGifts() {
        if (!needsRefresh) {
            return;
        }
        LinkedList<LiveMsgData> list = GiftMessageQueue.getInstance().getSmallGifts();
        smallGiftView.showGifts(list);
    }

    /**
     * Releases the current gift, sends event 402 to GameEventHandler, empties both frames and then
     * refreshes. Finishing one gift therefore starts the next queued one.
     */
    final void clearGift() {
        if (currentGift != null) {
            currentGift.release();
            currentGift = null;
        }
        GameEventHandler.sendEvent(402, null);
        bigGiftFrame.removeAllViews();

        faceGiftFrame.removeAllViews();
        // Has to be set before refreshGiftAnimation, or the refresh would return at its first
        // check.
        needsRefresh = true;

        refreshGiftAnimation();

    }

    /**
     * The long list of gift ids goes to createUrhoGift, which returns null, so this method also
     * returns null for them. Only id 39 builds a face view here; any other id yields null.
     */
    private GiftAnimation createFaceGift(LiveMsgData pendingGift) {
        faceGiftFrame.removeAllViews();
        FaceGiftBaseView gift = null;
        switch (pendingGift.giftId) {
            case 6:
            case 7:
            case 8:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 20:
            case 29:
            case 32:
            case 33:
            case 50:
            case 51:
            case 63:
            case 64:
            case 65:
            case 66:
            case 75:
            case 90:
            case 91:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
                createUrhoGift(pendingGift);
                break;
            case 39:
                gift = new HeartOfSeaGift(this);
                break;
            default:
                break;
        }
        if (gift == null) {
            return null;
        }
        // Takes its size from bigGiftFrame even though the view goes into faceGiftFrame, and the
        // layout height is then set to the full screen height.
        gift.setFrameSize(bigGiftFrame.getWidth(), bigGiftFrame.getHeight());
        gift.setMode(0);
        gift.setData(pendingGift);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = BdUtilHelper.getScreenHeight(this);
        faceGiftFrame.addView(gift.getView(), layoutParams);
        gift.setOnFinishListener(new FaceGiftFinishListener(this));
        gift.start();
        return gift;
    }

    /**
     * Fills the gift head with the sender's portrait, nickname and content, then starts the asset
     * for giftId in one of three ways. It uses UrhoGiftPlayer with the head layout, UrhoGiftPlayer
     * with the portrait url and gift text, or GameEventHandler event 401 with a PATH. It always
     * returns null, and an id not listed still fills the head.
     */
    private GiftAnimation createUrhoGift(LiveMsgData pendingGift) {
        faceGiftFrame.removeAllViews();
        ImageLoader2.displayImage(portraitView, pendingGift.user.userBase.portraitUrl);
        nickNameView.setText(pendingGift.user.userBase.nickName);
        contentView.setText(pendingGift.content);

        // One map serves every PATH event in this call.
        HashMap<String, Object> param = new HashMap<String, Object>();
        switch (pendingGift.giftId) {
            case 6:
                UrhoGiftPlayer.play("Urho2D/1314/1314.json", giftHeadLayout);
                break;
            case 7:
                UrhoGiftPlayer.play(this, "Urho2D/baoshijie/baoshijie.json", pendingGift.user.userBase.portraitUrl,
                        UrhoGiftPlayer.getGiftText(pendingGift));
                break;
            case 8:
                UrhoGiftPlayer.play(this, "Urho2D/feiji/feiji.json", pendingGift.user.userBase.portraitUrl,
                        UrhoGiftPlayer.getGiftText(pendingGift));
                break;
            case 13:
                UrhoGiftPlayer.play("Urho2D/baobao/baobao.json", giftHeadLayout);
                break;
            case 14:
                UrhoGiftPlayer.play("Urho2D/tianshi/tianshi.json", giftHeadLayout);
                break;
            case 16:
                UrhoGiftPlayer.play(this, "Urho2D/lanbojini/lanbojini.json",
                        pendingGift.user.userBase.portraitUrl, UrhoGiftPlayer.getGiftText(pendingGift));
                break;
            case 17:
                UrhoGiftPlayer.play("Urho2D/qiaokeli/qiaokeli.json", giftHeadLayout);
                break;
            case 18:
                UrhoGiftPlayer.play("Urho2D/aixinxiong/aixinxiong.json", giftHeadLayout);
                break;
            case 20:
                UrhoGiftPlayer.play(this, "Urho2D/huojian/huojian.json", pendingGift.user.userBase.portraitUrl,
                        UrhoGiftPlayer.getGiftText(pendingGift));
                break;
            case 29:
                UrhoGiftPlayer.play("Urho2D/shuijingxie/shuijingxie.json", giftHeadLayout);
                break;
            case 32:
                UrhoGiftPlayer.play("Urho2D/nv/nv.json", giftHeadLayout);
                break;
            case 33:
                UrhoGiftPlayer.play("Urho2D/nan/nan.json", giftHeadLayout);
                break;
            case 50:
                param.put("PATH", "Urho2D/tlsjt/bear.json");
                GameEventHandler.sendEvent(401, param);
                break;
            case 51:
                param.put("PATH", "Urho2D/collora/corolla.json");
                GameEventHandler.sendEvent(401, param);
                break;
            case 54:
                param.put("PATH", "Urho2D/xinshoulihua/skeleton.json");
                GameEventHandler.sendEvent(401, param);
                break;
            // Four events reuse the same map. Each put overwrites PATH just before its own
            // sendEvent call.
            case 58:
                param.put("PATH", "Urho2D/ndmz/GUANGQUAN.json");
                GameEventHandler.sendEvent(401, param);
                param.put("PATH", "Urho2D/ndmz/nan.json");
                GameEventHandler.sendEvent(401, param);
                param.put("PATH", "Urho2D/ndmz/nv.json");
                GameEventHandler.sendEvent(401, param);
                param.put("PATH", "Urho2D/ndmz/nantou.json");
                GameEventHandler.sendEvent(401, param);
                break;
            case 63:
                UrhoGiftPlayer.play(this, "Urho2D/xhn/skeleton.json", pendingGift.user.userBase.portraitUrl,
                        "");
                break;
            case 64:
                UrhoGiftPlayer.play("Urho2D/youting/skeleton.json", giftHeadLayout);
                break;
            case 65:
                UrhoGiftPlayer.play("Urho2D/feiwen/skeleton.json", giftHeadLayout);
                break;
            case 66:
                UrhoGiftPlayer.play("Urho2D/zuanjie/skeleton.json", giftHeadLayout);
                break;
            // Ids 72, 80, 81 and 82 pad the nickname with spaces, four for 72 and five for the
            // rest, before playing.
            case 72:
                nickNameView.setText(pendingGift.user.userBase.nickName + "    ");
                UrhoGiftPlayer.play("Urho2D/motianlun/skeleton.json", giftHeadLayout);
                break;
            case 75:
                UrhoGiftPlayer.play("Urho2D/hagendasi/hagendasi.json", giftHeadLayout);
                break;
            case 80:
                nickNameView.setText(pendingGift.user.userBase.nickName + "     ");
                UrhoGiftPlayer.play("Urho2D/jiguang/skeleton.json", giftHeadLayout);
                break;
            case 81:
                nickNameView.setText(pendingGift.user.userBase.nickName + "     ");
                UrhoGiftPlayer.play("Urho2D/bixintianshi/skeleton.json", giftHeadLayout);
                break;
            case 82:
                nickNameView.setText(pendingGift.user.userBase.nickName + "     ");
                UrhoGiftPlayer.play("Urho2D/bojinjiangbei/skeleton.json", giftHeadLayout);
                break;
            case 90:
                UrhoGiftPlayer.play("Urho2D/qiqiu/qiqiu.json", giftHeadLayout);
                break;
            case 91:
                UrhoGiftPlayer.play("Urho2D/xuyuandeng/xuyuandeng.json", giftHeadLayout);
                break;
            // Id 93 makes the gift head visible itself, then sends two PATH events.
            case 93:
                giftHeadLayout.setVisibility(View.VISIBLE);
                param.put("PATH", "Urho2D/meigui/meigui01.json");
                GameEventHandler.sendEvent(401, param);
                param.put("PATH", "Urho2D/meigui/meigui02.json");
                GameEventHandler.sendEvent(401, param);
                break;
            case 94:
                UrhoGiftPlayer.play("Urho2D/dakao/dakao.json", giftHeadLayout);
                break;
            case 95:
                UrhoGiftPlayer.play("Urho2D/666/666.json", giftHeadLayout);
                break;
            case 96:
                UrhoGiftPlayer.play("Urho2D/jiakechong/jiakechong.json", giftHeadLayout);
                break;
            case 97:
                UrhoGiftPlayer.play("Urho2D/dujiaoshou/dujiaoshou.json", giftHeadLayout);
                break;
            default:
                break;
        }
        return null;

    }


    /**
     * ResumeRunnable runs 500 ms later through handler, unless cleanupGifts removes it first.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(new ResumeRunnable(this), 500);
    }

    /**
     * The game view is paused on every pause and destroyed in onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        gameView.handlePause();
    }

    /**
     * runOnUiThread runs FinishRunnable at once when finish is called on the UI thread, and
     * otherwise queues it there.
     */
    @Override
    public void finish() {
        super.finish();
        runOnUiThread(new FinishRunnable(this));
    }

    /**
     * The game view is destroyed before super.onDestroy, and the flower view after it.
     */
    @Override
    protected void onDestroy() {
        if (gameView != null) {
            gameView.handleDestroy();
        }
        super.onDestroy();
        if (flowerView != null) {
            flowerView.destroy();
        }
    }


    /**
     * Clears small gifts, flowers and the current big gift, then every pending handler callback.
     * That includes any timeout posted by the refresh inside clearGift. The gift queue is emptied
     * last.
     */
    final void cleanupGifts() {
        smallGiftView.clear();
        flowerView.clear();
        clearGift();
        handler.removeCallbacksAndMessages(null);
        GiftMessageQueue.getInstance().clear();

    }

    @Subscribe
    public void onEvent(BuyEvent event) {
        // Only a BuyEvent with what 6032 and extra 451 acts here: it hides the gift head and
        // clears the current gift, which may start the next queued one.
        if (event.what == 6032 && event.extra == 451) {
            giftHeadLayout.setVisibility(View.GONE);
            clearGift();
        }
    }

}
