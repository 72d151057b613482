/*
 * Runs a family group chat screen: it builds a FamilyMessageView, loads the chat from saved state
 * or the launch intent into a FamilyMessageModel, and keeps new messages arriving through a
 * Handler-driven poll loop that calls the IM service and hands replies to FamilyMessageManager.
 * Clicks on list items are routed by their tag_type and message type to image, voice, live, red
 * packet, marketing, report and resend actions. Post panel input is stored in the pending fields
 * and then sent by handlePendingAction, after a portrait step when the profile is incomplete. Red
 * packet lookups go through two service calls, and the returned status decides between a RedDialog
 * and the red info screen.
 */
package cn.peldarel.baobao.family.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.data.PollingData;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adk.data.ExpressItemData;
import cn.peldarel.adk.data.ExpressionInfo;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.FamilyMsg;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.ImageInfo;
import cn.peldarel.adk.data.MarketingContent;
import cn.peldarel.adk.data.MsgLiveBtnData;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.QuestionData;
import cn.peldarel.adk.data.RedContent;
import cn.peldarel.adk.data.RedData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.VideoRecord;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.post.IPostHandler;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adk.webview.WebviewHandler;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ImService;
import cn.peldarel.baobao.chat.BBChat;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.service.message.PollingDataMessage;
import cn.peldarel.baobao.common.widget.ImageWallShower;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.family.chat.widget.FamilyVoiceMessageItemView;
import cn.peldarel.baobao.family.data.FamilyAtModel;
import cn.peldarel.baobao.family.db.FamilyMessageDao;
import cn.peldarel.baobao.family.message.FamilyLoadRequestMessage;
import cn.peldarel.baobao.family.message.FamilyLoadResponsedMessage;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.questions.QuestionManager;
import cn.peldarel.baobao.red.IRedListener;
import cn.peldarel.baobao.red.RedDialog;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import io.reactivex.functions.Consumer;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家族聊天页面：轮询拉取家族消息，处理消息点击、消息发送以及红包。
 */
public class FamilyMessageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The id of the family whose chat is open, or 0 when none is open. It is static so that the
     * 1012 event check, deleteUser and loadMessages all read the same value. initData sets it and
     * onDestroy clears it.
     */
    public static long activeFamilyId = 0;
    private FamilyChatData chatData;

    /**
     * Recreated on each initData call, including onNewIntent, so a new chat never reuses the
     * previous model.
     */
    private FamilyMessageModel messageModel = null;
    private VoiceManager voiceManager = null;
    private FamilyMessageView messageView = null;
    // 消息1：按轮询间隔调度；消息2：执行一次拉取（后台时只重新调度）
    private Handler pollHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // what 2 runs a fetch. The reply to that fetch posts what 1, and what 1 waits out
            // whatever is left of msgPollInterval before it posts what 2 again. This keeps at most
            // one fetch cycle in flight.
            switch (msg.what) {
                case 2:
                    // In the background no request is sent. The clock is still reset and a what 1
                    // check is queued, so polling resumes one interval after the app returns to
                    // the foreground.
                    if (!ActivityStateManager.getInstance().isBackground()) {
                        loadMessages();
                        lastPollTime = System.currentTimeMillis();
                        break;
                    } else {
                        lastPollTime = System.currentTimeMillis();
                        pollHandler.sendEmptyMessageDelayed(1, msgPollInterval);
                        break;
                    }
                case 1:
                    long curTime = System.currentTimeMillis();
                    // The wall clock can move backwards. Clamping keeps the elapsed time from
                    // going negative, which would otherwise produce a delay longer than one
                    // interval.
                    if (lastPollTime > curTime) {
                        lastPollTime = curTime;
                    }
                    // Example with an interval of 1000 and lastPollTime 10000: a check at 10400
                    // re-posts itself after 600 ms, and a check at 11200 sends what 2 at once.
                    if (curTime - lastPollTime < msgPollInterval) {
                        long delay = msgPollInterval - (curTime - lastPollTime);
                        // The pending message of the same kind is removed first, so a re-post
                        // replaces it instead of stacking a second timer.
                        pollHandler.removeMessages(1);
                        pollHandler.sendEmptyMessageDelayed(1, delay);
                    } else {
                        pollHandler.removeMessages(2);
                        pollHandler.sendEmptyMessage(2);
                    }
                    break;
            }
            return false;
        }
    });
    private long lastPollTime = 0;
    /**
     * Poll period in milliseconds, as used by the Handler delays. startPolling sets it.
     */
    private long msgPollInterval;
    /**
     * Set by an avatar click and read later by the member menu listeners when the user picks an
     * option, not when the menu opens.
     */
    private FamilyMsgData selectedMsg;
    private RedDialog redDialog;
    private ImService imService;
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The view carries the message under tag_data and the clicked part under tag_type. A
            // missing type counts as 0, the message body.
            FamilyMsgData item = (FamilyMsgData) v.getTag(R.id.tag_data);
            Integer ctrlId = (Integer) v.getTag(R.id.tag_type);
            if (ctrlId == null) ctrlId = 0;

            if (item == null) {
                return;
            }
            switch (ctrlId) {
                case 0:// 消息内容
                    switch (item.mType) {
                        case 106:// 图像
                            messageView.showImageMessage(v, item);
                            break;
                        case 103://音频
                            FamilyVoiceMessageItemView vview = (FamilyVoiceMessageItemView) v.getTag();
                            voiceManager.playVoice(vview);

                            // Sets bit 1 of readStatus to mark the voice message as played. The
                            // bits already set are kept. The change is shown right away and then
                            // saved for this family.
                            item.readStatus |= 1;
                            messageView.refreshMessages();
                            FamilyMessageDao.updateMessage(chatData.fId, item);
                            break;
                        case 102:// 图片列表
                            ImageWallShower imageShower = new ImageWallShower(FamilyMessageActivity.this);
                            LinkedList<ImageInfo> list = new LinkedList<ImageInfo>();
                            // Shows the single image in an image wall. item.content supplies the
                            // image and the message id goes under the "mId" key.
                            list.add(new ImageInfo(item.content, "mId", String.valueOf(item.mId)));
                            imageShower.show(list, 1);
                            break;
                    }
                    break;
                case 1:// 头像
                    selectedMsg = item;
                    if (selectedMsg == null || selectedMsg.user == null) {
                        return;
                    }
                    // An avatar of another user (isSelf 0) opens the member menu, while the user's
                    // own avatar goes straight to the profile screen.
                    if (selectedMsg.user.isSelf == 0) {
                        showMemberMenu(selectedMsg.user);
                    } else {
                        ProfileRouter.INSTANCE.openProfileJump(FamilyMessageActivity.this, new ProfileJumpData(selectedMsg.user, ProfileConfig.FROM_CHAT));
                    }
                    break;
                case 121: // 直播
                    // For a live button, content holds JSON for MsgLiveBtnData, and its zId
                    // selects the room.
                    MsgLiveBtnData liveBtnData = BBJsonUtil.fromJson(item.content, MsgLiveBtnData.class);
                    LiveRouter.INSTANCE.gotoLivingRoom(FamilyMessageActivity.this, null, liveBtnData.zId, 0);
                    break;
                case 113: // 红包
                    // onRedInfoLoaded reads redRequestType once the lookup answers, so it has to
                    // be set before loadRedPacket sends the request.
                    redRequestType = 113;
                    loadRedPacket(BBJsonUtil.fromJson(item.content, RedContent.class).redId);
                    break;
                case 114: // 红包
                    redRequestType = 114;
                    loadRedPacket(BBJsonUtil.fromJson(item.content, RedContent.class).redId);
                    break;
                case 115: // 营销类型
                    WebviewHandler.openUrl(FamilyMessageActivity.this, BBJsonUtil.fromJson(item.content, MarketingContent.class).url);
                    break;
                case 6: // 举报信息
                    DialogHelper.showItemsDialog(FamilyMessageActivity.this, "举报",
                            getResources().getStringArray(R.array.chat_report_items),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the first three report reasons (indexes 0 to 2) lead to
                                    // the confirmation dialog, and any later item closes the list
                                    // with no further step.
                                    if (which <= 2) {
                                        DialogHelper.showConfirmDialog(FamilyMessageActivity.this, null, getString(R.string.chat_report_tip),
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                    }
                                                }, "确定", true, true);
                                    }
                                }
                            });
                    break;
                // Resends the failed message and redraws the list at once so that its state change
                // shows.
                case 5: // 发送失败重发
                    messageModel.resend(item);
                    messageView.refreshMessages();
                    break;
            }
        }
    };
    /**
     * Which red packet item started the current fmIred lookup, 113 or 114. It decides how
     * onRedInfoLoaded shows the result.
     */
    private int redRequestType;

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher is attached in initView before initData runs. Both guards cover text
            // changes that arrive before the chat and the @ model exist.
            if (chatData == null) {
                return;
            }
            if (s.length() > 0) {
                // Any text that contains "@" makes the @ model consume its first flag. This
                // happens on every edit while the "@" is still in the text.
                if (s.toString().contains("@") && atModel != null) {
                    atModel.consumeFirstFlag();
                }
            }
        }
    };
    /**
     * Tracks the members picked through the member menu's @ option so that handlePendingAction can
     * turn the text into family ids to notify.
     */
    private FamilyAtModel atModel = null;

    private boolean initialLoadDone = false;
    /**
     * Answers to FamilyLoadRequestMessage. The request's load mode decides how the list scrolls
     * after the new data is set.
     */
    private CustomMessageListener loadListener = new CustomMessageListener(2021000) {
        @Override
        public void onMessage(CustomResponsedMessage<?> message) {
            if (message.hasError()) {
                BdUtilHelper.showToastMessage(FamilyMessageActivity.this, message.getErrorString());
                return;
            }
            FamilyLoadRequestMessage reqMsg = (FamilyLoadRequestMessage) message.getOrginalMessage();
            FamilyLoadResponsedMessage curMsg = (FamilyLoadResponsedMessage) message;
            FamilyChatData mData = curMsg.getData();
            messageView.setData(mData);
            switch (reqMsg.mLoadMode) {
                case 0:
                    messageView.scrollListToBottom();
                    // Only the first full load also fetches the next page, so later mode 0 loads
                    // just scroll to the bottom.
                    if (!initialLoadDone) {
                        initialLoadDone = true;
                        messageModel.loadNextMessages();
                    }
                    break;
                case 1:
                    // Mode 1 follows the bottom only when the list is already near it, so reading
                    // older messages is not interrupted.
                    messageView.scrollToBottomIfNear();
                    break;
                case 2:
                    if (curMsg.mCur != null) {
                        messageView.scrollToMessage(curMsg.mCur);
                    }
                    break;
            }
        }
    };
    /**
     * Type, text and payload from the last post panel submit. They are kept in fields because the
     * portrait step may run handlePendingAction later from a callback, and then it reads whatever
     * the latest post stored.
     */
    private int pendingType = 0;
    private String pendingText;
    private Object pendingData = null;
    private BdListView.OnScrollToTopListener scrollToTopListener = new BdListView.OnScrollToTopListener() {
        @Override
        public void onScrollToTop() {
            messageModel.loadNextMessages();
        }
    };
    private Runnable pendingAction = new Runnable() {
        @Override
        public void run() {
            // An incomplete profile sends the user to pick a portrait first. The post is sent only
            // when that screen returns RESULT_OK, and is dropped otherwise.
            if (UserHelper.INSTANCE.isProfileIncomplete()) {
                ProfileRouter.INSTANCE.selectPortrait(FamilyMessageActivity.this, 2).subscribe(new Consumer<BBResult<User>>() {
                    @Override
                    public void accept(BBResult<User> result) throws Exception {
                        if (result.getResultCode() != RESULT_OK) {
                            return;
                        }
                        handlePendingAction();
                    }
                });
            } else {
                handlePendingAction();
            }
        }
    };
    private IPostHandler postHandler = new IPostHandler() {
        @Override
        public void onExpressionSelected(ExpressionInfo item) {

        }

        @Override
        public boolean onPost(int type, String content, Object data) {
            // The return value of handlePendingAction is not passed back, and onPost always
            // reports true.
            pendingType = type;
            pendingText = content;
            pendingData = data;
            if (pendingAction != null) {
                pendingAction.run();
            }
            return true;
        }

        @Override
        public void onTextPost(String text) {

        }

        @Override
        public void onPostState(int state) {

        }
    };

    /**
     * Reacts to polling data pushed through the message bus. A non-empty family list reloads the
     * model's newer messages, and each null step is checked on the way.
     */
    private CustomMessageListener pollingListener = new CustomMessageListener(2008002) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            if (!(customResponsedMessage instanceof PollingDataMessage)) {
                return;
            }
            PollingData data = (PollingData) customResponsedMessage.getData();
            if (data == null)
                return;
            try {
                if (data.getFamilyList() != null) {
                    if (data.getFamilyList().getFamily() != null) {
                        if (data.getFamilyList().getFamily().size() > 0) {
                            messageModel.loadPreviousMessages();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Both this listener and reloadListener only redraw from data that is already loaded and do
     * not fetch anything.
     */
    private CustomMessageListener dataRefreshListener = new CustomMessageListener(2007003) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            messageView.refreshMessages();
        }
    };
    private CustomMessageListener reloadListener = new CustomMessageListener(2017002) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            messageView.refreshMessages();
        }
    };
    /**
     * Resets the post panel when profile data refreshes.
     */
    private CustomMessageListener profileRefreshListener = new CustomMessageListener(2007004) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            messageView.resetPost();
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // A finger lift or an outside touch closes any open image viewer. The event is still
        // dispatched as usual afterwards.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_OUTSIDE) {
            messageView.closeImageViewer();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // Clears every queued poll message, so a pending what 1 or what 2 cannot start a fetch
        // after the screen is closing.
        pollHandler.removeCallbacksAndMessages(null);
        overridePendingTransition(R.anim.activity_hold_alpha, R.anim.activity_left_right);
    }

    private void initData(Bundle savedInstanceState) {
        // Creates the Retrofit IM service that deleteUser, loadMessages and the red packet calls
        // use.
        imService = RetrofitClient.INSTANCE.getRetrofit().create(ImService.class);
        messageModel = new FamilyMessageModel(FamilyMessageActivity.this);
        messageModel.setUniqueId(getActivityId());
        // A restored state takes priority over the intent. Both read the chat under the key
        // "data".
        if (savedInstanceState != null) {
            chatData = (FamilyChatData) savedInstanceState.getSerializable("data");
        } else {
            chatData = (FamilyChatData) getIntent().getSerializableExtra("data");
        }
        if (chatData == null) {
            finish();
            return;
        }
        // activeFamilyId has to be set before the first load and before polling, since the poll
        // request reads it.
        activeFamilyId = chatData.fId;
        messageView.setData(chatData);
        messageModel.setChat(chatData);
        messageModel.loadFamilyChat();
        // A new @ model on each call means members picked for a previous chat are dropped on
        // onNewIntent.
        atModel = new FamilyAtModel();
    }

    private void initView() {
        // The view is created and set as content here. All later wiring depends on messageView
        // being non-null.
        messageView = new FamilyMessageView(this);
        setContentView(messageView.getRootView());
        messageView.setItemClickListener(itemClickListener);
        messageView.bindPostHandler(postHandler);
        messageView.setOnClickListener(this);
        messageView.setScrollToTopListener(scrollToTopListener);
        messageView.addTextWatcher(inputWatcher);
    }

    private void registerListeners() {
        registerMessageListener(loadListener);
        registerMessageListener(pollingListener);
        registerMessageListener(reloadListener);
        registerMessageListener(dataRefreshListener);
        registerMessageListener(profileRefreshListener);
    }

    /**
     * Handles the header clicks that the view forwards here through setOnClickListener.
     */
    @Override
    public void onClick(View v) {
        if (v == messageView.getFamilyInfoView()) {
            // fStatus 8 blocks the family info screen and shows the toast instead.
            if (chatData.fStatus == 8) {
                BdUtilHelper.showToastMessage(this, "家族已经解散或者你已被移出本家族");
                return;
            }
            ChatRouter.INSTANCE.openFamilyInfo(FamilyMessageActivity.this, chatData.fId);
        } else if (v == messageView.getBackView()) {
            // The post panel is hidden first, and finish is delayed by 200 ms, so the panel closes
            // before the screen leaves.
            messageView.hidePostPanel();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 200);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view must exist before initData, because initData calls messageView.setChatData.
        // The chat's first load (2021000) answers while initData sends it, so its listener is
        // registered first.
        initView();
        registerListeners();
        initData(savedInstanceState);
        // initVoice runs even when initData finished the screen early, so onPause and onDestroy
        // always find a voiceManager.
        initVoice();
        // initData has finished the screen when it got no chat, and finish has stopped polling.
        if (!isFinishing()) {
            startPolling();
        }
        // Registers onMessageEvent on EventBus. onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        voiceManager.detachActivity(this);
        // Resets the shared id so that a late 1012 event or service call no longer matches this
        // chat.
        activeFamilyId = 0;
        pollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the post panel shows, the back key is consumed and the screen stays open.
            if (messageView.isPostShowing())
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage event) {
        // Event 1012 closes this screen only when its chat has the open family's id, and events
        // for other families are ignored.
        if (event.messageType == 1012) {
            FamilyChatData c = (FamilyChatData) event.data1;
            if (c != null && c.fId == activeFamilyId) {
                finish();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one, so that initData(null) reads the new chat from it.
        // Polling is not restarted, and it keeps using the updated activeFamilyId.
        setIntent(intent);
        initData(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        voiceManager.onActivityStop(FamilyMessageActivity.this, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        voiceManager.markPendingResume(FamilyMessageActivity.this);
    }

    public void startPolling() {
        lastPollTime = System.currentTimeMillis();
        SysextConfigData config = StategyManager.getInstance().getSysextConfig();
        // When no system config is loaded the interval falls back to 1000 ms.
        msgPollInterval = config == null ? 1000 : config.familyMsgPTime;
        // Clearing first drops any earlier cycle, so calling this again does not run two poll
        // loops.
        pollHandler.removeCallbacksAndMessages(null);
        pollHandler.sendEmptyMessage(2);
    }

    private void sendVideo(String videoPath, int playTime) {
        // A null path is ignored. If sending throws, the exception is printed and the post panel
        // stays open.
        if (videoPath == null) {
            return;
        }
        try {
            messageModel.sendVideo(videoPath, playTime);
            messageView.hidePostPanel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendMessage() {
        // Builds the red packet send data from the model and opens the send screen. Its result is
        // not used here.
        SendData sen = messageModel.createRedMessage();
        ChatRouter.INSTANCE.openSendCoin(this, sen).subscribe();
    }

    private void showMemberMenu(final User member) {
        String sex = "他";
        // The pronoun put into the @ menu label depends on the member's sex.
        if (UserHelper.INSTANCE.isMale(member.userBase.getSex())) {
            sex = "他";
        } else {
            sex = "她";
        }
        // Users whose own family role id is 3 get the menu without the remove option, so their
        // item indexes stop at the @ and profile actions.
        if (BBAccount.INSTANCE.getUser().userFamily.getRoleId() != 3) {
            DialogHelper.showItemsDialog(FamilyMessageActivity.this, "", new CharSequence[]{String.format(getResources().getString(R.string.group_chat_at), sex), getResources().getString(R.string.family_check_profile), getResources().getString(R.string.family_remove), getResources().getString(R.string.cancel)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (selectedMsg == null || selectedMsg.user == null) {
                        return;
                    }
                    switch (which) {
                        case 0:
                            // Picking @ records the member for notification and puts "@nickname "
                            // into the input. For a nickname Mo this gives "@Mo ".
                            atModel.addUser(selectedMsg.user);
                            final String preText = "@" + selectedMsg.user.userBase.getNickName() + " ";
                            messageView.showPostError(preText);
                            break;
                        case 1:
                            ProfileRouter.INSTANCE.openProfileJump(FamilyMessageActivity.this, new ProfileJumpData(selectedMsg.user, ProfileConfig.FROM_CHAT));
                            break;
                        case 2:
                            // Removes the member. The service call is sent with the open family
                            // id, the member's uId and a third argument of 1.
                            deleteUser(selectedMsg.user);
                            break;
                    }
                }
            });
        } else {
            DialogHelper.showItemsDialog(FamilyMessageActivity.this, "", new CharSequence[]{String.format(getResources().getString(R.string.group_chat_at), sex), getResources().getString(R.string.family_check_profile), getResources().getString(R.string.cancel)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (selectedMsg == null || selectedMsg.user == null) {
                        return;
                    }
                    switch (which) {
                        case 0:
                            atModel.addUser(selectedMsg.user);
                            final String preText = "@" + selectedMsg.user.userBase.getNickName() + " ";
                            messageView.showPostError(preText);
                            break;
                        case 1:
                            ProfileRouter.INSTANCE.openProfileJump(FamilyMessageActivity.this, new ProfileJumpData(selectedMsg.user, ProfileConfig.FROM_CHAT));
                            break;
                    }
                }
            });
        }
    }

    private void deleteUser(User user) {
        imService.fmDeluser(activeFamilyId, user.userBase.getUId(), 1).subscribe(data -> onDeleteUserResult(data), e -> onDeleteUserError(e));
    }

    private void loadMessages() {
        // Asks for family messages after the last family message id that BBChat has recorded, for
        // the open family.
        imService.fmMsg(BBChat.instance.getLastFmMid(), activeFamilyId).subscribe(msg -> onFamilyMsgReceived(msg), e -> onMessagesError(e));
    }

    private void loadRedInfo(int redId) {
        imService.fmGred(redId).subscribe(data -> onRedLoaded(data), e -> onRedError(e));
    }

    private void loadRedPacket(int redId) {
        imService.fmIred(redId).subscribe(data -> onRedInfoLoaded(data), e -> onRedInfoError(e));
    }

    private void onDeleteUserResult(CommonData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(this, data.error.getUsermsg());
            return;
        }
    }

    private static void onDeleteUserError(Throwable e) throws Exception {
    }

    private void onFamilyMsgReceived(FamilyMsg msg) throws Exception {
        // The next poll is scheduled first, before the reply is processed. This means a failure
        // while saving cannot stop polling. A network error, however, goes to onMessagesError,
        // which does not reschedule, so polling stops until startPolling runs again. A reply that
        // lands after the screen is finished or destroyed schedules nothing.
        if (!isFinishing() && !isDestroyed()) {
            pollHandler.sendEmptyMessageDelayed(1, msgPollInterval);
        }
        try {
            if (msg != null) {
                if (msg.getFamilyList() != null) {
                    if (msg.getFamilyList().getFamily() != null) {
                        if (msg.getFamilyList().getFamily().size() > 0) {
                            FamilyMessageManager.getInstance().addChats(msg.getFamilyList().getFamily());
                            // The stored last id only advances when the reply holds messages. An
                            // empty reply leaves the next poll asking from the same point.
                            BBChat.instance.setLastFmMid(msg.getLastMId());
                            // The new chats are added to the manager before the model reloads, so
                            // the reload can include them.
                            messageModel.loadPreviousMessages();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onMessagesError(Throwable e) throws Exception {
    }

    /**
     * Handles the fmGred answer that the dialog's open action asks for. Status 2 or 3 shows the
     * result in the dialog, and any other status closes the dialog and opens the red info screen.
     */
    private void onRedLoaded(RedData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(this, data.error.getUsermsg());
            return;
        }
        if (data.getStatus() == 2 || data.getStatus() == 3) {
            // The dialog is created once, on first use, and reused for later red packets.
            if (redDialog == null) {
                redDialog = new RedDialog(this, redListener);
                redDialog.setCanceledOnTouchOutside(true);
            }
            redDialog.showRedData(data);
        } else {
            if (redDialog != null) {
                redDialog.dismiss();
            }
            ChatRouter.INSTANCE.openRedInfo(this, data, 2);
        }
    }

    private static void onRedError(Throwable e) throws Exception {
    }

    /**
     * Handles the fmIred lookup. A 114 item always goes to the red info screen. A 113 item shows
     * the dialog for status 0 or 3, and the info screen for any other status.
     */
    private void onRedInfoLoaded(RedData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(this, data.error.getUsermsg());
            return;
        }
        if (redRequestType == 114) {
            ChatRouter.INSTANCE.openRedInfo(this, data, 2);
            return;
        }
        if (data.getStatus() == 0 || data.getStatus() == 3) {
            if (redDialog == null) {
                redDialog = new RedDialog(this, redListener);
                redDialog.setCanceledOnTouchOutside(true);
            }
            redDialog.showRedData(data);
        } else {
            ChatRouter.INSTANCE.openRedInfo(this, data, 2);
        }
    }

    private static void onRedInfoError(Throwable e) throws Exception {
    }

    /**
     * Passed only to the RedDialog, so redDialog is set whenever onSeeLuck runs.
     */
    IRedListener redListener = new IRedListener() {
        @Override
        public void onOpen(RedData red) {
            // Opening the packet starts the fmGred request, and its answer is handled by
            // onRedLoaded.
            loadRedInfo(red.getRedId());
        }

        @Override
        public void onSeeLuck(RedData red) {
            redDialog.dismiss();
            ChatRouter.INSTANCE.openRedInfo(FamilyMessageActivity.this, red, 2);
        }
    };

    private void recordVideo() {
        ChatRouter.INSTANCE.openVideoRecord(this).subscribe(new Consumer<BBResult<VideoRecord>>() {
            @Override
            public void accept(BBResult<VideoRecord> result) throws Exception {
                // A cancelled recording or one without a path sends nothing and leaves the list as
                // it was.
                if (result.getResultCode() != RESULT_OK) {
                    return;
                }
                if (result.getData().videoPath == null) {
                    return;
                }
                sendVideo(result.getData().videoPath, result.getData().playTime);
                // The list refresh for video happens here, after recording, which is why
                // handlePendingAction skips its own refresh for type 7.
                messageView.setData(chatData);
                messageView.scrollListToBottom();
            }
        });
    }

    private boolean handlePendingAction() {
        // pendingType picks the send action. Most cases refresh and scroll the list at the end,
        // and false is returned only when a per-chat limit blocks the post.
        switch (pendingType) {
            case 0:
                messageView.closePost();
                // Text with tracked @ members is sent as an @ message with their family ids. Text
                // without any is sent as plain text.
                final String needRemindFamilyIds = atModel.extractFamilyIds(pendingText);
                if (StringHelper.isNotEmpty(needRemindFamilyIds)) {
                    messageModel.sendAtMessage(pendingText, needRemindFamilyIds);
                } else {
                    messageModel.sendPlainText(pendingText, pendingType);
                }
                break;
            case 1:
                try {
                    // Type 1 expects pendingData to be an Intent. A wrong type or a send failure
                    // is caught and printed, and the panel is then left open.
                    Intent mImageIntent = (Intent) pendingData;
                    messageModel.sendPickedImage(mImageIntent);
                    messageView.hidePostPanel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    // Type 2 expects pendingData to be an Integer duration, which is sent with
                    // pendingText.
                    int mDur = (Integer) pendingData;
                    messageModel.sendVoice(pendingText, mDur);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:// 发出召唤
                DialogHelper.showTwoButtonDialog(FamilyMessageActivity.this, null, getResources().getString(R.string.group_new_member_call_remind), new Runnable() {
                    @Override
                    public void run() {
                        // The message is sent only after the user confirms. pendingText is read at
                        // that moment, not when the dialog opened.
                        messageModel.sendImageMessage(pendingText);
                    }
                }, null, "发起召唤", getResources().getString(R.string.cancel), true);
                break;
            case 3:
                ExpressItemData item = (ExpressItemData) pendingData;
                messageModel.sendExpression(item);
                break;
            case 8:
                messageModel.sendSpecialMessage();
                messageView.hidePostPanel();
                break;
            case 11:
                sendMessage();
                break;
            case 7:
                recordVideo();
                break;
            case 6: {
                // A chat with mTXHostNum of 1 or more blocks type 6 with a toast, and this returns
                // before the list refresh.
                if (chatData.mTXHostNum >= 1) {
                    BdUtilHelper.showToastFromResource(FamilyMessageActivity.this, R.string.group_tx_host_frequency);
                    return false;
                }
                // Loads a question of type 4 and sends it when it arrives. The list then refreshes
                // again in that callback.
                QuestionManager.getInstance().loadQuestion(4, new QuestionManager.QuestionCallBack() {
                    @Override
                    public void onQuestionLoaded(QuestionData defaultQuestion) {
                        messageModel.sendQuestion(defaultQuestion);
                        FamilyMessageActivity.this.messageView.setData(chatData);
                        messageView.scrollListToBottom();
                    }
                });
                messageView.hidePostPanel();
            }
            break;
            case 17: {
                // mZXHNum allows this type once per chat. The first post raises the count from 0
                // to 1, and any later one shows the toast and returns false.
                if (chatData.mZXHNum >= 1) {
                    BdUtilHelper.showToastFromResource(FamilyMessageActivity.this, R.string.group_zxh_frequency);
                    return false;
                } else {
                    chatData.mZXHNum++;
                }
                messageView.hidePostPanel();
                messageView.scrollListToBottom();
                return true;
            }
            default:
                break;
        }
        // Type 7 refreshes in recordVideo's callback instead, after recording ends.
        if (pendingType != 7) {
            messageView.setData(chatData);
            messageView.scrollListToBottom();
        }
        return true;
    }

    public void initVoice() {
        // The voice manager is attached here and detached in onDestroy. The view also gets it so
        // that voice items can play through it.
        voiceManager = VoiceManager.create();
        voiceManager.attachActivity(this);
        messageView.bindVoiceManager(voiceManager);
    }
}
