/*
 * Runs the screen for one group chat: shows messages, sends new ones and reacts to taps on message
 * items. The chat data comes from the saved-instance bundle or the launching intent, and is passed
 * to GroupMessageView for display and to GroupMessageModel for loading and sending. Framework
 * listeners registered in onCreate feed back load results, polling updates, refresh requests and
 * vote responses, and each redraws the view. A post from the input goes through postHandler, which
 * stores the request in pending fields; retryAction then checks login and calls handlePendingType.
 * onCreate must build the view before initData, because initData writes into messageView.
 */
package cn.peldarel.baobao.group.chat;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.data.PollingData;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.ExpressItemData;
import cn.peldarel.adk.data.ExpressionInfo;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.ImageInfo;
import cn.peldarel.adk.data.MsgLiveBtnData;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.QuestionData;
import cn.peldarel.adk.data.QuestionOpData;
import cn.peldarel.adk.data.RedContent;
import cn.peldarel.adk.data.RedData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.VideoRecord;
import cn.peldarel.adk.post.IPostHandler;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.service.message.PollingDataMessage;
import cn.peldarel.baobao.common.widget.ImageWallShower;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.group.GroupOpModel;
import cn.peldarel.baobao.group.GroupService;
import cn.peldarel.baobao.group.chat.message.GroupLoadRequestMessage;
import cn.peldarel.baobao.group.chat.message.GroupLoadResponsedMessage;
import cn.peldarel.baobao.group.chat.message.GroupVoteMemberMessage;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;
import cn.peldarel.baobao.group.chat.widget.GroupVoiceMessageItemView;
import cn.peldarel.baobao.group.data.GroupAtModel;
import cn.peldarel.baobao.group.db.GroupMessageDao;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.questions.QuestionManager;
import cn.peldarel.baobao.red.IRedListener;
import cn.peldarel.baobao.red.RedDialog;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.video.VideoManager;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedList;

public class GroupMessageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to the shown group's gId in initData and reset to 0 in onDestroy, so other code can read
     * which group screen is open.
     */
    public static long currentGroupId;
    /**
     * Shared key for the GroupChatData extra written by start, the bundle written by
     * onSaveInstanceState, and the value read back by initData.
     */
    private static String dataKey = "data";
    /**
     * Service built once per activity and used for kicking members, leaving the group and loading
     * red-envelope data.
     */
    private GroupService groupService = RetrofitClient.INSTANCE.getRetrofit()
            .create(GroupService.class);
    /**
     * Built with 0 but registered with 1014014 in registerListeners; an error response shows its
     * message and stops, and only a response whose cmd is 1014014 changes anything.
     */
    private HttpMessageListener voteListener = new HttpMessageListener(0) {
        @Override
        public void onMessage(HttpResponsedMessage customResponseMessage) {
            if (customResponseMessage.hasError()) {
                BdUtilHelper.showToast(GroupMessageActivity.this,
                        customResponseMessage.getErrorString());
                return;
            }
            if (customResponseMessage.getCmd() == 1014014) {
                GroupVoteMemberMessage message = (GroupVoteMemberMessage) customResponseMessage
                        .getOrginalMessage();
                // The extra on the original request is the message that was voted on; type 1 sets
                // both bits 8 and 0x10, type 2 sets only bit 8, and the change is written through
                // updateChat; any other type skips the update but still refreshes the list.
                GroupMsgData msgData = (GroupMsgData) message.getExtra();
                if (message.type == 1) {
                    msgData.readStatus |= 8;
                    msgData.readStatus |= 0x10;
                    SendQueueManager.getInstance().updateChat(groupChatData, msgData);
                } else if (message.type == 2) {
                    msgData.readStatus |= 8;
                    SendQueueManager.getInstance().updateChat(groupChatData, msgData);
                }
                messageView.refreshMessages();
            }
        }
    };
    /**
     * The chat on screen; read by nearly every handler, and initData reads its fields straight
     * away, so it must be non-null after the first initData.
     */
    private GroupChatData groupChatData;
    private GroupMessageModel messageModel = null;
    private VoiceManager voiceManager = null;
    private GroupMessageView messageView = null;
    /**
     * Created at most once per activity instance, by loadListener, and never cleared, so the
     * dialog shows only once.
     */
    private GroupFirstEnterDialog firstEnterDialog = null;
    /**
     * Menu for another member's avatar: index 0 starts an @-mention, 1 opens the profile, 2 starts
     * the kick flow; the dialog is dismissed for any index, but not when the early return fires.
     */
    private DialogInterface.OnClickListener memberMenuListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (selectedMsg == null || selectedMsg.msgUser == null) {
                return;
            }
            switch (which) {
                case 0:
                    // The user is added to atModel and the mention text is put into the input,
                    // e.g. nickname "Ann" becomes "@Ann " with a trailing space so typing can
                    // continue.
                    atModel.addAtUser(selectedMsg.msgUser);
                    String showText = "@" + selectedMsg.msgUser.userBase.getNickName() + " ";
                    messageView.showPostStatus(showText);
                    break;
                case 1:
                    ProfileRouter.INSTANCE.openProfile(GroupMessageActivity.this,
                            selectedMsg.msgUser, ProfileConfig.FROM_GROUP);
                    break;
                case 2:
                    showKickDialog();
                    MobclickAgent.onEvent(TbadkApplication.getInst(), "kick_member");
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        }
    };
    /**
     * Set by an avatar click (click type 1) and read later by the menu listener, showKickDialog
     * and voteOrKickMember, so those act on the last clicked message.
     */
    private GroupMsgData selectedMsg;
    /**
     * Shared by all message item views: tag_data holds the message and tag_type the kind of click.
     * A missing type counts as 0, a tap on the content, which is then dispatched on the message's
     * own mType.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            final GroupMsgData msg = (GroupMsgData) v.getTag(R.id.tag_data);
            Integer clickType = (Integer) v.getTag(R.id.tag_type);
            if (clickType == null) {
                clickType = 0;
            }
            if (msg == null) {
                return;
            }
            switch (clickType) {
                case 0:
                    switch (msg.mType) {
                        case 102:
                            // Shows the image in a wall of exactly one entry, keyed by the message
                            // id.
                            ImageWallShower shower = new ImageWallShower(GroupMessageActivity.this);
                            LinkedList<ImageInfo> list = new LinkedList<>();
                            list.add(new ImageInfo(msg.content, "mId", String.valueOf(msg.mId)));
                            shower.show(list, 1);
                            break;
                        case 104:
                            MobclickAgent.onEvent(TbadkApplication.getInst(), "group_voice_play");
                            // The playable item view is kept under the plain tag. After play
                            // starts, bit 1 of readStatus is set and the message is written to
                            // GroupMessageDao so the played mark survives reloads.
                            GroupVoiceMessageItemView voiceItem = (GroupVoiceMessageItemView) v.getTag();
                            voiceManager.playVoice(voiceItem);
                            msg.readStatus |= 1;
                            messageView.refreshMessages();
                            GroupMessageDao.updateMessage(groupChatData.gId, msg);
                            break;
                        case 103:
                            // Bit 2 in readStatus marks a view-limited image that was already
                            // opened; the toast repeats contentTimeOut seconds.
                            if ((msg.readStatus & 2) != 0) {
                                BdUtilHelper.showToast(GroupMessageActivity.this, "你已经看过，对方只允许看" + msg.contentTimeOut + "秒");
                                return;
                            }
                            messageView.showImageMessage(v, msg);
                            break;

                        case 118:
                            final boolean lastPlay;
                            if (msg.content == null) {
                                return;
                            }
                            // Plays are counted per content URL in VideoManager. Example:
                            // playTimes 3 and 2 plays so far gives 3 - 2 = 1, so lastPlay is true;
                            // with 3 plays the tap returns. The count rises as soon as the player
                            // opens, not when playback ends.
                            final int playedCount = VideoManager.getInstance().getVideoCount(msg.content);
                            if (playedCount >= msg.playTimes) {
                                return;
                            }
                            lastPlay = msg.playTimes - playedCount <= 1;

                            ChatRouter.INSTANCE.openPlayVideo(GroupMessageActivity.this, lastPlay, msg.content, msg.mExterhPath)
                                    .subscribe(new Consumer<BBResult<Integer>>() {
                                        @Override
                                        public void accept(BBResult<Integer> integerBBResult) throws Exception {
                                            // The list is redrawn only when the player returns
                                            // code -1.
                                            if (integerBBResult.getCode() == -1) {
                                                messageView.refreshMessages();
                                            }
                                        }
                                    });

                            VideoManager.getInstance().setPlayCount(msg.content, playedCount + 1);
                            break;
                        default:
                            break;

                    }
                    break;
                case 1:
                    selectedMsg = msg;
                    // The null check comes after the assignment, so selectedMsg is overwritten
                    // even when the tap is then ignored.
                    if (selectedMsg == null || selectedMsg.msgUser == null) {
                        return;
                    }
                    MobclickAgent.onEvent(TbadkApplication.getInst(), "group_chat_head_click");
                    // A nonzero isSelf opens the profile directly; anyone else gets the member
                    // menu.
                    if (selectedMsg.msgUser.isSelf != 0) {
                        ProfileRouter.INSTANCE.openProfile(GroupMessageActivity.this,
                                selectedMsg.msgUser, ProfileConfig.FROM_GROUP);
                    } else {
                        menuDialog.show(selectedMsg.msgUser, memberMenuListener);
                    }
                    break;
                case 6:
                    openRouterWithMap(msg);
                    break;
                case 113:
                    // redSource is read later by handleRedResult; 114 sends the user straight to
                    // the info page, while 113 may show the open dialog.
                    redSource = 113;
                    RedContent redData = BBJsonUtil.fromJson(msg.content, RedContent.class);
                    loadRedById(redData.redId);
                    break;
                case 114:
                    redSource = 114;
                    RedContent redBdData = BBJsonUtil.fromJson(msg.content, RedContent.class);
                    loadRedById(redBdData.redId);
                    break;
                case 2:
                    // One use per chat data: the counter rises and is saved through updateChat
                    // before the question is loaded, so a failed load still uses it up.
                    if (groupChatData.mTXNewMemNum >= 1) {
                        BdUtilHelper.showToastFromResource(GroupMessageActivity.this, R.string.group_tx_new_frequency);
                        return;
                    }

                    groupChatData.mTXNewMemNum++;
                    SendQueueManager.getInstance().updateChat(groupChatData, null);
                    MobclickAgent.onEvent(TbadkApplication.getInst(), "tx_new_member");
                    QuestionManager.getInstance().loadQuestion(4, new QuestionManager.QuestionCallBack() {
                        @Override
                        public void onQuestionLoaded(QuestionData questionData) {
                            // The reply is sent inside the callback, after the question arrives;
                            // the view is updated there as well as right away.
                            messageModel.sendQuestionReply(msg, questionData);
                            messageView.setData(groupChatData);
                            messageView.refreshMessages();
                        }
                    });
                    messageView.scrollToLatest();
                    messageView.hidePostMenu();
                    break;
                case 3:
                    // Types 3 and 4 vote with 1 and 2; voteListener gets that type back and sets
                    // the matching readStatus bits.
                    opModel.voteDeleteUser(groupChatData, msg, 1);
                    break;
                case 4:
                    opModel.voteDeleteUser(groupChatData, msg, 2);
                    break;
                case 121:
                    MsgLiveBtnData liveBtnData = BBJsonUtil.fromJson(msg.content, MsgLiveBtnData.class);
                    LiveRouter.INSTANCE.openLive(GroupMessageActivity.this, null, liveBtnData.zId, 8);
                    break;
                case 107:
                    // tag_option holds the option picked. A message already answered (mHasAnswer
                    // nonzero) asks for confirmation before the answer is replaced.
                    final QuestionOpData opData = (QuestionOpData) v.getTag(R.id.tag_option);
                    if (msg.mHasAnswer == 0) {
                        messageModel.answerQuestion(msg, opData);
                        messageView.setData(groupChatData);
                        messageView.refreshMessages();
                        messageView.scrollToLatest();
                    } else {
                        DialogHelper.INSTANCE.showNoticeDialog(GroupMessageActivity.this, "已经回答过，确定要重答吗？", new Runnable() {
                            @Override
                            public void run() {
                                messageModel.answerQuestion(msg, opData);
                                messageView.setData(groupChatData);
                                messageView.refreshMessages();
                                messageView.scrollToLatest();
                            }
                        });
                    }
                    break;
                case 109:
                    handleMessageAction(msg);
                    break;
                case 110:
                case 111:
                    BaseMsgData.DareEvaluateData dareEvaluateData = msg.getEvaluateData();
                    if (dareEvaluateData == null) {
                        return;
                    }
                    String content;
                    // each evaluation can be sent only once, tracked by a readStatus bit
                    if (clickType == 110) {
                        content = dareEvaluateData.caiMsg;
                        if ((msg.readStatus & 0x40) != 0) {
                            return;
                        }
                        // The bit is set before sending and saved with updateMessage below, so a
                        // second tap returns at the check above.
                        msg.readStatus |= 0x40;
                    } else {
                        content = dareEvaluateData.zanMsg;
                        if ((msg.readStatus & 0x20) != 0) {
                            return;
                        }
                        msg.readStatus |= 0x20;
                    }

                    // When the message has a non-empty rId, the evaluation text is sent aimed at
                    // that id; otherwise it is sent as plain text with type 0.
                    String targetId = msg.rId;
                    if (StringHelper.isNotEmpty(targetId)) {
                        messageModel.sendTextWithTarget(content, targetId);
                    } else {
                        messageModel.sendPlainText(content, 0);
                    }

                    GroupMessageDao.updateMessage(groupChatData.gId, msg);
                    messageView.refreshMessages();
                    messageView.scrollToLatest();
                    messageView.hidePostMenu();
                    break;
                case 5:
                    // Resends the failed message and redraws at once so its state shows.
                    messageModel.resendMessage(msg);
                    messageView.refreshMessages();
                    break;
                default:
                    break;
            }
        }

    };
    private GroupMessageMenuDialog menuDialog = null;
    private GroupOpModel opModel = null;
    /**
     * Only afterTextChanged does work: when the text contains "@" and tryStartLoad returns false,
     * the member list is requested through opModel.
     */
    private TextWatcher atWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (groupChatData == null) {
                return;
            }
            if (s.length() > 0 && s.toString().contains("@")
                    && atModel != null && !atModel.tryStartLoad()) {
                if (opModel != null) {
                    opModel.requestUserList(groupChatData);
                }
            }
        }
    };
    private GroupAtModel atModel = null;
    /**
     * Makes the first load with mode 0 fetch history exactly once per activity instance; later
     * mode 0 loads only scroll.
     */
    private boolean hasLoadedOnce = false;
    /**
     * Handles load results for 2017000: mode 0 jumps to the newest message, mode 1 scrolls only if
     * the list is already near the bottom, and mode 2 scrolls to mCur when the response carries
     * one.
     */
    private CustomMessageListener loadListener = new CustomMessageListener(
            2017000) {

        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            if (customResponsedMessage.hasError()) {
                BdUtilHelper.showToast(GroupMessageActivity.this,
                        customResponsedMessage.getErrorString());
                return;
            }
            GroupLoadRequestMessage message = (GroupLoadRequestMessage) customResponsedMessage
                    .getOrginalMessage();
            GroupLoadResponsedMessage requestMessage = (GroupLoadResponsedMessage) customResponsedMessage;
            GroupChatData data = requestMessage.getData();
            messageView.setData(data);
            if (message.mLoadMode == 0) {
                messageView.scrollToLatest();
                if (!hasLoadedOnce) {
                    hasLoadedOnce = true;
                    messageModel.loadHistoryMessages();
                }
            } else if (message.mLoadMode == 1) {
                messageView.scrollToBottomIfNear();
            } else if (message.mLoadMode == 2) {
                GroupMsgData msgData = requestMessage.mCur;
                if (msgData != null) {
                    messageView.scrollToMessage(msgData);
                }
            }
            // The first-enter dialog shows when the chat data has no user, or the user has no
            // userGroup and gStatus is not 8; firstEnterDialog being non-null keeps it from
            // showing twice.
            if ((data.getUser() == null || (data.getUser().userGroup == null &&
                    data.gStatus != 8))
                    && firstEnterDialog == null) {
                firstEnterDialog = new GroupFirstEnterDialog(GroupMessageActivity.this);
                firstEnterDialog.show();
            }

        }
    };
    /**
     * pendingType, pendingData and inputText hold the last post request from onPost until
     * handlePendingType reads them, which may happen only after an async login returns.
     */
    private int pendingType = 0;
    private Object pendingData = null;
    /**
     * Reaching the top of the list pages in older history.
     */
    private BdListView.OnScrollToTopListener scrollToTopListener = new BdListView.OnScrollToTopListener() {
        @Override
        public void onScrollToTop() {
            messageModel.loadHistoryMessages();
        }
    };
    /**
     * When login is needed the login page opens, and the pending post is carried out only if it
     * returns code -1; otherwise it is handled at once.
     */
    private Runnable retryAction = new Runnable() {
        @Override
        public void run() {
            if (UserHelper.INSTANCE.needLogin()) {
                ProfileRouter.INSTANCE
                        .openLogin(GroupMessageActivity.this, false)
                        .subscribe(new Consumer<BBResult<Integer>>() {
                            @Override
                            public void accept(
                                    BBResult<Integer> userProfileDataBBResult) throws Exception {
                                if (userProfileDataBBResult.getCode() == -1)
                                    handlePendingType();
                            }
                        });
            } else {
                handlePendingType();
            }
        }
    };
    private IPostHandler postHandler = new IPostHandler() {
        @Override
        public boolean onPost(int type, String text, Object extra) {
            // With gStatus 8 the post is swallowed: true is returned and nothing is stored or
            // sent.
            if (groupChatData.gStatus == 8) {
                return true;
            }
            pendingType = type;
            inputText = text;
            pendingData = extra;
            if (retryAction != null) {
                retryAction.run();
            }
            return true;
        }

        @Override
        public void onExpressionSelected(ExpressionInfo typeData) {

        }

        @Override
        public void onTextPost(String num) {

        }

        @Override
        public void onPostState(int event) {

        }
    };
    /**
     * Reloads new messages only when the polling data has a non-empty group list; exceptions while
     * reading it are printed and dropped.
     */
    private CustomMessageListener pollingListener = new CustomMessageListener(2008002) {
        @Override
        public void onMessage(CustomResponsedMessage<?> message) {
            if (!(message instanceof PollingDataMessage)) {
                return;
            }
            PollingData data = (PollingData) message.getData();
            if (data != null) {
                try {
                    if (data.getGroupList() == null || data.getGroupList().group == null || data.getGroupList().group.size() <= 0) {
                        return;
                    }
                    messageModel.loadNewMessages();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    private String inputText;
    /**
     * Redraws the list for 2007003 without reloading data; replyRefreshListener does the same for
     * 2017002.
     */
    private CustomMessageListener refreshListener = new CustomMessageListener(
            2007003) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            messageView.refreshMessages();
        }
    };
    private CustomMessageListener replyRefreshListener = new CustomMessageListener(2017002) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            messageView.refreshMessages();
        }
    };
    /**
     * For 2007004 the post input is reset rather than the message list.
     */
    private CustomMessageListener redrawListener = new CustomMessageListener(
            2007004) {
        @Override
        public void onMessage(
                CustomResponsedMessage<?> customResponsedMessage) {
            messageView.resetPost();
        }
    };
    private int redSource;
    /**
     * Created lazily by whichever red handler first needs it and then reused, so it keeps the same
     * listener.
     */
    private RedDialog redDialog;
    /**
     * "See luck" closes the dialog and opens the info page; "open" fetches details through
     * loadRedDetail, whose result goes to handleRedData.
     */
    IRedListener redListener = new IRedListener() {
        @Override
        public void onSeeLuck(RedData data) {
            redDialog.dismiss();
            ChatRouter.INSTANCE.openRedInfo(GroupMessageActivity.this, data, 0);
        }

        @Override
        public void onOpen(RedData data) {
            loadRedDetail(data.getRedId());
        }
    };

    /**
     * Opens the login page but does not wait for its result, so the caller's action is dropped and
     * the user must tap again after logging in.
     */
    private boolean checkLogin() {
        if (UserHelper.INSTANCE.needLogin()) {
            ProfileRouter.INSTANCE.openLogin(this, false);
            return false;
        }
        return true;
    }

    /**
     * The model builds the SendData for a red envelope; the send-coin page's result is subscribed
     * to but not used.
     */
    private void sendSendData() {
        SendData data = messageModel.createRedEnvelopeSend();
        ChatRouter.INSTANCE.openSendCoin(this, data)
                .subscribe();
    }

    /**
     * Needs messageView to exist, so initView runs first. Saved state wins over the intent, and
     * onNewIntent passes null so the new intent is read. loadGroupChat leads to a response that
     * loadListener handles.
     */
    private void initData(Bundle savedInstanceState) {
        messageModel = new GroupMessageModel(this);
        opModel = new GroupOpModel();
        messageModel.setPageContext(getPageContext());
        opModel.setPageContext(getPageContext());
        if (savedInstanceState != null) {
            groupChatData = (GroupChatData) savedInstanceState
                    .getSerializable(dataKey);
        } else {
            Intent intent = getIntent();
            groupChatData = (GroupChatData) intent
                    .getSerializableExtra(dataKey);
        }
        currentGroupId = groupChatData.gId;
        messageView.setData(groupChatData);
        messageModel.setGroupChat(groupChatData);
        messageModel.loadGroupChat();

        // Rebuilt on each initData, so @-mentions collected before onNewIntent are dropped.
        atModel = new GroupAtModel();

        // Bit 4 of mMsgStatus is handled once: cleared, answered with sendVoteResponse and saved.
        // Example: 6 has bit 4 set, so it becomes 2.
        boolean hasVote = (groupChatData.mMsgStatus & 4) != 0;
        if (hasVote) {
            groupChatData.mMsgStatus &= ~4;
            opModel.sendVoteResponse(groupChatData);
            SendQueueManager.getInstance().updateChat(groupChatData, null);
        }

    }

    /**
     * Builds the view and sets it as content, then wires this activity's listeners into it; it
     * must run before initData and initVoice, which use messageView.
     */
    private void initView() {
        messageView = new GroupMessageView(this);
        setContentView(messageView.getRootView());
        messageView.setItemClickListener(itemClickListener);
        messageView.setPostHandler(postHandler);
        messageView.setOnClickListener(this);
        messageView.setScrollToTopListener(scrollToTopListener);
        messageView.addInputWatcher(atWatcher);

        menuDialog = new GroupMessageMenuDialog(this);
    }

    /**
     * A member who is not the master (isSelf 0) starts a vote with type 0 on selectedMsg; the
     * master removes the user at once by their userGroup GUId.
     */
    private void voteOrKickMember() {
        if (groupChatData.masterUser.isSelf == 0) {
            // start vote
            opModel.voteDeleteUser(groupChatData, selectedMsg, 0);
        } else {
            User user = selectedMsg.msgUser;
            if (user == null) {
                return;
            }
            groupService.deleteUsers(groupChatData.gId, String.valueOf(user.userGroup.getGUId()), groupChatData.gType)
                    .subscribe();
        }
    }

    /**
     * Carries out the stored post by pendingType. It returns false when a limit or rule blocks it.
     * Type 17 returns early after its own scrolling; the other types fall through to the shared
     * redraw at the end, except 7, whose result arrives later.
     */
    private boolean handlePendingType() {
        switch (pendingType) {
            case 0:
                messageView.hidePostLayout();

                // @-targets are pulled from the typed text; a non-empty result sends a targeted
                // message and logs an analytics event, otherwise plain text is sent.
                String targetId = atModel.extractGroupIds(inputText);
                if (StringHelper.isNotEmpty(targetId)) {
                    messageModel.sendTextWithTarget(inputText, targetId);
                    MobclickAgent.onEvent(TbadkApplication.getInst(), "group_at");
                } else {
                    messageModel.sendPlainText(inputText, pendingType);
                }

                break;
            case 1:
                try {
                    // pendingData is expected to be the picker Intent; any exception, including a
                    // wrong cast, is printed and the image is not sent.
                    Intent data = (Intent) pendingData;
                    messageModel.sendImage(data);
                    messageView.hidePostMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    // For voice, inputText carries the recording reference and pendingData its
                    // length; unboxing a null or a non-Integer throws and is caught.
                    int voiceTime = (Integer) pendingData;
                    messageModel.sendVoice(inputText, voiceTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                ExpressItemData typeData = (ExpressItemData) pendingData;
                messageModel.sendExpression(typeData);
                break;
            case 5:

                // getCanSummon 0 blocks the summon with a toast.
                if (groupChatData.getUser().userGroup.getCanSummon() == 0) {
                    BdUtilHelper.showToast(this, "每天只能发起1次召唤！");
                    return false;
                }

                // The text is sent only when the user confirms; the analytics event below is
                // logged when the dialog opens, whether or not they confirm.
                DialogHelper.showTwoButtonDialog(this, null, getResources().getString(R.string.group_new_member_call_remind),
                        new Runnable() {
                            @Override
                            public void run() {
                                messageModel.sendText(inputText);
                            }
                        }, null, "发起召唤", getResources().getString(R.string.cancel), true);
                MobclickAgent.onEvent(TbadkApplication.getInst(), "host_call_member");
                break;
            case 6:
                // One host question per chat data, counted and saved before loading; the question
                // is sent in the callback.
                if (groupChatData.mTXHostNum >= 1) {
                    BdUtilHelper.showToastFromResource(GroupMessageActivity.this,
                            R.string.group_tx_host_frequency);
                    return false;
                }

                groupChatData.mTXHostNum++;
                SendQueueManager.getInstance().updateChat(groupChatData, null);
                MobclickAgent.onEvent(
                        TbadkApplication.getInst(),
                        "tx_host");
                QuestionManager.getInstance().loadQuestion(4, new QuestionManager.QuestionCallBack() {
                    @Override
                    public void onQuestionLoaded(QuestionData data) {
                        messageModel.sendQuestionToHost(data);
                        messageView.setData(groupChatData);
                        messageView.scrollToLatest();
                    }
                });
                messageView.hidePostMenu();
                break;
            case 7:
                recordVideo();
                break;
            case 8:
                // gType 1 and 2 log a different analytics event, the same split that onClick uses
                // to choose between leaving and opening settings.
                if (groupChatData.gType == 1 || groupChatData.gType == 2) {
                    MobclickAgent.onEvent(TbadkApplication.getInst(), "dare_group_chat_dare_click");
                } else {
                    MobclickAgent.onEvent(TbadkApplication.getInst(), "group_chat_dare_click");
                }
                messageModel.sendDareStart();
                messageView.hidePostMenu();
                break;
            case 11:
                sendSendData();
                break;
            case 17:

                // The event is logged before the limit check, so blocked taps are counted too.
                MobclickAgent.onEvent(TbadkApplication.getInst(), "group_zxh");
                // One use per chat data, counted and saved before the question loads; the question
                // is sent as type 3 in the callback.
                if (groupChatData.mZXHNum >= 1) {
                    BdUtilHelper.showToastFromResource(GroupMessageActivity.this,
                            R.string.group_zxh_frequency);
                    return false;
                }

                groupChatData.mZXHNum++;
                SendQueueManager.getInstance().updateChat(groupChatData, null);
                QuestionManager.getInstance().loadQuestion(4, new QuestionManager.QuestionCallBack() {
                    @Override
                    public void onQuestionLoaded(QuestionData data) {
                        messageModel.sendQuestion(3, data);
                        messageView.setData(groupChatData);
                    }
                });
                messageView.hidePostMenu();
                messageView.scrollToLatest();
                return true;
            default:
                break;

        }
        // the video result is handled in the record callback
        if (pendingType != 7) {
            messageView.setData(groupChatData);
            messageView.scrollToLatest();
        }

        return true;

    }

    /**
     * Only a result with code -1 and a non-null videoPath sends the video, and the view is
     * refreshed in this callback instead of in handlePendingType.
     */
    private void recordVideo() {

        ChatRouter.INSTANCE.openVideoRecord(this).subscribe(new Consumer<BBResult<VideoRecord>>() {
            @Override
            public void accept(BBResult<VideoRecord> videoRecordBBResult) throws Exception {
                if (videoRecordBBResult.getCode() != -1) {
                    return;
                }
                if (videoRecordBBResult.getData().videoPath == null) {
                    return;
                }
                sendVideo(videoRecordBBResult.getData().videoPath, videoRecordBBResult.getData().playTime);
                messageView.setData(GroupMessageActivity.this.groupChatData);
                messageView.scrollToLatest();
            }
        });
    }

    /**
     * Fetches the details after "open" in the dialog; network errors are ignored without feedback.
     */
    private void loadRedDetail(int redId) {
        groupService.getGroupRed(redId)
                .subscribe(new Consumer<RedData>() {
                    @Override
                    public void accept(RedData redData) throws Exception {
                        handleRedData(redData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Fetches the envelope behind a tapped message; a failure shows a retry toast.
     */
    private void loadRedById(int redId) {
        groupService.getRed(redId)
                .subscribe(new Consumer<RedData>() {
                    @Override
                    public void accept(RedData redData) throws Exception {
                        handleRedResult(redData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        BdUtilHelper.showToast(GroupMessageActivity.this, "红包加载失败，请稍后重试");
                    }
                });
    }

    /**
     * Status 2 or 3 shows the envelope in the dialog; any other status closes the dialog and opens
     * the info page. An error object shows its user message instead.
     */
    private void handleRedData(RedData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToast(this, data.error.getUsermsg());
            return;
        }
        if (data.getStatus() == 2 || data.getStatus() == 3) {
            if (redDialog == null) {
                redDialog = new RedDialog(this, redListener);
                redDialog.setCanceledOnTouchOutside(true);
            }
            redDialog.showRedData(data);
        } else {
            if (redDialog != null) {
                redDialog.dismiss();
            }
            ChatRouter.INSTANCE.openRedInfo(this, data, 0);
        }
    }

    /**
     * Uses different statuses than handleRedData: a 114 source opens the info page whatever the
     * status; otherwise 0 or 3 shows the dialog and any other status opens the info page.
     */
    private void handleRedResult(RedData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToast(this, data.error.getUsermsg());
            return;
        }

        if (redSource == 114) {
            ChatRouter.INSTANCE
                    .openRedInfo(GroupMessageActivity.this, data, 0);
        } else if (data.getStatus() == 0 || data.getStatus() == 3) {
            if (redDialog == null) {
                redDialog = new RedDialog(this, redListener);
                redDialog.setCanceledOnTouchOutside(true);
            }
            redDialog.showRedData(data);
        } else {
            ChatRouter.INSTANCE
                    .openRedInfo(GroupMessageActivity.this, data, 0);
        }
    }

    /**
     * Joins only when the user is already logged in; otherwise checkLogin opens the login page and
     * nothing is sent.
     */
    private void handleMessageAction(GroupMsgData msgData) {
        if (checkLogin()) {
            messageModel.sendDareJoin(msgData);
            messageView.hidePostMenu();
        }
    }

    /**
     * Unlike the others, voteListener is registered with an explicit id because it was built with
     * 0.
     */
    private void registerListeners() {
        registerListener(loadListener);
        registerListener(pollingListener);
        registerListener(replyRefreshListener);
        registerListener(1014014, voteListener);
        registerListener(refreshListener);
        registerListener(redrawListener);
    }

    /**
     * Passes group and message ids as string parameters to the report page; the result is
     * ignored.
     */
    private void openRouterWithMap(GroupMsgData msg) {
        // All values are converted to strings; openReport's result is ignored.
        HashMap<String, String> map = new HashMap<>();
        map.put("gId", Long.toString(groupChatData.gId));
        map.put("mId", Long.toString(msg.mId));
        map.put("gType", Integer.toString(groupChatData.gType));
        BaseRouter.INSTANCE.openReport(this, map).subscribe(new Consumer<BBResult<Object>>() {
            @Override
            public void accept(BBResult<Object> result) throws Exception {

            }
        });
    }

    /**
     * A null URL does nothing; a failing send is printed and the post menu stays open.
     */
    private void sendVideo(String url, int playTime) {

        if (url == null) {
            return;
        }

        try {
            messageModel.sendVideo(url, playTime);
            messageView.hidePostMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A member who is not the master gets a dialog to start an anonymous vote, whose cancel does
     * nothing. The master gets a confirm naming selectedMsg's user. Both confirm through
     * voteOrKickMember.
     */
    private void showKickDialog() {

        if (groupChatData.masterUser.isSelf == 0) {
            DialogHelper.showTwoButtonDialog(
                    this,
                    null,
                    "踢人需要其它成员支持你，你可以匿名发起一个踢人投票",
                    new Runnable() {
                        @Override
                        public void run() {
                            voteOrKickMember();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, "发起投票", "取消", false);
        } else {
            DialogHelper.INSTANCE.showNoticeDialog(this, String.format("你确定要将@%s 踢出本群吗？",
                    selectedMsg.msgUser.userBase.getNickName()),
                    new Runnable() {
                        @Override
                        public void run() {
                            voteOrKickMember();
                        }
                    });
        }
    }

    /**
     * CLEAR_TOP removes activities above an existing instance of this screen; a context that is
     * not an Activity also needs NEW_TASK to start one. The slide transition applies only when the
     * caller is an Activity.
     */
    public static void start(Context context, GroupChatData data) {
        Intent intent = new Intent(context, GroupMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(dataKey, data);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            act.overridePendingTransition(R.anim.activity_enter_left,
                    R.anim.activity_hold);
        }
    }

    /**
     * Runs last in onCreate; onPause, onResume and onDestroy use voiceManager without a null
     * check, so it must exist by then.
     */
    public void initVoice() {
        voiceManager = VoiceManager.create();
        voiceManager.attachActivity(this);
        messageView.setVoiceManager(voiceManager);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_UP and ACTION_OUTSIDE close the image viewer; every event is still passed on to
        // super.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                messageView.hideImageViewer();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Only when the current user is the master is a result set: mem_num is maleNum +
        // femaleNum, e.g. 3 + 4 = 7, with RESULT_OK. Otherwise the caller gets the default result.
        if (groupChatData != null) {
            UserProfileData masterData = groupChatData.masterUser;
            if (masterData != null && masterData.isSelf != 0) {
                int memNum = groupChatData.maleNum + groupChatData.femaleNum;
                Intent intent = new Intent();
                intent.putExtra("mem_num", memNum);
                setResult(RESULT_OK, intent);
            }
        }

        super.finish();
        overridePendingTransition(R.anim.activity_hold_alpha,
                R.anim.activity_left_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go on to the view, which handles the pickers it launched.
        messageView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Info view: a group with gStatus 8 only shows a toast; gType 1 or 2 asks to leave,
        // removes the user and the chat, then finishes; other groups open settings, and the title
        // updates on code -1.
        if (v == messageView.getInfoView()) {
            if (groupChatData.gStatus == 8) {
                BdUtilHelper.showToast(this, "群已经解散或者你已被移出本群");
                return;
            }
            if (groupChatData.gType == 1 || groupChatData.gType == 2) {
                DialogHelper.INSTANCE.showNoticeDialog(GroupMessageActivity.this,
                        "确定要退出并删除本群吗", new Runnable() {
                            @Override
                            public void run() {
                                groupService.deleteUsers(groupChatData.gId,
                                        String.valueOf(groupChatData.getUser().userGroup.getGUId()),
                                        groupChatData.gType).subscribe();

                                GroupMessageManager.getInstance().removeChat(groupChatData.gId);
                                MobclickAgent.onEvent(TbadkApplication.getInst(), "group_dare_exit");
                                finish();
                            }
                        });
            } else {
                ChatRouter.INSTANCE.openGroupSetting(this, groupChatData)
                        .subscribe(new Consumer<BBResult<String>>() {
                            @Override
                            public void accept(BBResult<String> result) throws Exception {
                                if (result.getCode() == -1) {
                                    messageView.setTitle(result.getData());
                                }
                            }
                        });
            }

        } else if (v == messageView.getBackView()) {
            messageView.hidePostMenu();
            // Hides the post menu first and finishes 200 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 200);
        } else if (v == messageView.getApplyView()) {
            // Opening the notice page clears bit 2 of mMsgStatus and redraws, so the pending mark
            // goes away.
            ChatRouter.INSTANCE.openGroupNotice(this, groupChatData);
            groupChatData.mMsgStatus &= ~2;
            messageView.setData(groupChatData);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: view, then data that writes into the view, then listeners, then voice,
        // which attaches to the view.
        initView();
        initData(savedInstanceState);
        registerListeners();
        initVoice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        voiceManager.detachActivity(this);
        // Cleared after super so currentGroupId shows no group once this screen is gone.
        currentGroupId = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the post panel is showing, the back key is consumed; otherwise the activity
        // handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && messageView.isPostShowing()) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one so initData reads the new chat; models and atModel
        // are rebuilt, but listeners and voiceManager are kept.
        setIntent(intent);
        initData(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under dataKey so initData can restore the same chat after recreation.
        outState.putSerializable(dataKey, groupChatData);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Voice playback is told the activity stopped; onResume marks it for resume.
        voiceManager.onActivityStop(this, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        voiceManager.markPendingResume(this);
    }

}
