/*
 * Drives a full-screen pager of cards, each with its own reply list, plus like, chat, report,
 * delete, save-image and a reply composer. Cards come either from the model carried by the hook
 * message that requestPageData dispatches, which can page in more cards, or from data passed to
 * bindWaterFlowData. pageIndex records the selected page, and getCurrentWhisper reads the adapter
 * at that index, so the click, menu and post handlers act on that card. Reply lists are cached in
 * replyListModel under a card's wId and aId: page creation, scrolling and the load buttons request
 * them, and replyResponseListener stores each page and shows it. Posting runs from postHandler
 * through verification and a profile check to submitReply, which inserts a fake entry whose rId
 * submitResponseListener fills in later. Listeners are registered in onCreate, while the view and
 * the models are built in onCreateView.
 */
package cn.peldarel.baobao.imagepage;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.mananger.PicMemoryMananger;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.widget.KeyboardRelativeLayout;
import cn.peldarel.adk.core.widget.LoadingPreView;
import cn.peldarel.adk.core.widget.LoadingView;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.CertData;
import cn.peldarel.adk.data.ExpressionInfo;
import cn.peldarel.adk.data.PostContentData;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.ReplyData;
import cn.peldarel.adk.data.ReplyList;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.post.IPostHandler;
import cn.peldarel.adk.post.PostModel;
import cn.peldarel.adk.post.draft.DraftManager;
import cn.peldarel.adk.post.message.SubmitReplyRequestMessage;
import cn.peldarel.adk.post.widget.PostFrameLayout;
import cn.peldarel.adk.stategy.message.SysSyncextResponsedMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.home.ReportManager;
import cn.peldarel.baobao.home.latest.sync.LatestManager;
import cn.peldarel.baobao.imagepage.message.ReplyRequestMessage;
import cn.peldarel.baobao.imagepage.message.ReplyResponsedMessage;
import cn.peldarel.baobao.imagepage.reply.ReplyHeadView;
import cn.peldarel.baobao.imagepage.reply.ReplyMoreShower;
import cn.peldarel.baobao.imagepage.reply.ReplyView;
import cn.peldarel.baobao.imagepage.widget.AnimHeartCreator;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.submit.SubmitResponsedMessage;
import cn.peldarel.whisper.submit.SubmitSuccessDialog;
import cn.peldarel.baobao.verification.VerificaCodeManager;
import cn.peldarel.baobao.video.VideoHeadView;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;
import cn.peldarel.baobao.imagepage.message.HookResponsedMessage;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ImagePageFragment extends BaseFragment {

    private ImagePageView imagePageView = null;
    /**
     * Set only by the hook response. It is the only source that can load more cards, and the only
     * list that reportWhisper and deleteWhisperRequest prune.
     */
    private BaseWaterFlowModel waterFlowModel = null;
    private ReplyListModel replyListModel = null;
    private BaoModel baoModel = null;
    private DelPostModel delPostModel = null;
    /**
     * Used only in the log line written when the hook message carries no model.
     */
    private int dataId = 0;
    /**
     * Set by bindWaterFlowData. onPageSelected falls back to it to update the selected index when
     * waterFlowModel is null.
     */
    private BaseWaterFlowData waterFlowData = null;
    /**
     * Index of the selected pager page, updated in onPageSelected. getCurrentWhisper reads the
     * adapter at this index, so the handlers act on the card it points to.
     */
    private int pageIndex = 0;
    private PostModel postModel = null;
    /**
     * One-shot flag. The next reply-list response that passes its error check clears it and then
     * opens the composer.
     */
    private boolean replyRefreshPending = false;

    private ReplyMoreShower replyMoreShower = null;
    /**
     * Reply that the composer currently targets; null means replying to the card itself. Reply
     * buttons and the reply menu set it; a page change, the main reply button and a successful
     * send clear it.
     */
    private ReplyData replyTarget = null;
    /**
     * Holds the tapped delete button so that the confirm Runnable can read its tag after the
     * dialog returns.
     */
    private View replyDelView;

    private PostFrameLayout postFrameLayout = null;
    /**
     * Text handed over by onPost and read later by submitReply, which runs from certCheckRunnable
     * after the verification step rather than inside onPost.
     */
    private String replyContent;
    private CommonService commonService;
    private SubmitSuccessDialog submitSuccessDialog;

    /**
     * onDestroy calls isShowing on this dialog, so it must exist by then; onCreateView calls this
     * method.
     */
    public void initSubmitDialog() {
        submitSuccessDialog = new SubmitSuccessDialog(getActivity());
    }

    /**
     * 回复列表加载完成后是否打开回复输入框。
     */
    public void setPendingReplyRefresh(boolean pending) {
        // replyResponseListener clears the flag the first time a reply list arrives without an
        // error.
        replyRefreshPending = pending;
    }

    /**
     * Receives the hook message that requestPageData dispatches. The model it carries becomes the
     * pager's data source and drives later card loads.
     */
    private CustomMessageListener hookListener = new CustomMessageListener(2006000) {

        @Override
        public void onMessage(ResponsedMessage message) {
            handleHookResponse((CustomResponsedMessage<?>) message);
        }

        public void handleHookResponse(CustomResponsedMessage<?> response) {
            if (!(response instanceof HookResponsedMessage)) {
                return;
            }

			// The model is read straight from the message. A null model leaves the pager without
			// data and only logs the requested id.
			waterFlowModel = ((HookResponsedMessage)response).getData();
            if (waterFlowModel == null) {
                BdLog.log("Did not find data id :" + dataId);
                return;
            }
            waterFlowModel.setAttached(true);
            // The shared load-complete listener is bound to the model's own request command, so
            // each later loadMore response re-renders the pager.
            if (waterFlowModel.getRequestMessage() != null) {
                registerListener(waterFlowModel.getRequestMessage().getCmd(), loadCompleteListener);
            }

            // The adapter gets the data first, then the pager scrolls to the model's selected
            // card. That card is bound to the view and handed to baoModel, so the like button acts
            // on it.
            imagePageView.setWaterFlowData(waterFlowModel.getData());
            imagePageView.scrollToWhisper(waterFlowModel.getData().getSelectedItem());
            WhisperData whisper = getCurrentWhisper();
            imagePageView.bindWhisper(whisper);
            baoModel.setWhisper(whisper);

        }
    };

    /**
     * Constructed with command 0 and registered only from the hook handler, under the model's
     * request command. Any such response simply re-renders the pager.
     */
    private HttpMessageListener loadCompleteListener = new HttpMessageListener(0) {

        @Override
        public void onMessage(ResponsedMessage response) {
            handleLoadComplete((HttpResponsedMessage) response);
        }

        public void handleLoadComplete(HttpResponsedMessage response) {
            imagePageView.notifyDataChanged();
        }
    };

    /**
     * Handles the menu shown when a reply row is tapped. Index 0 opens chat with the reply's
     * author, 1 points the composer at the reply, and 2 asks for confirmation and then reports the
     * reply.
     */
    private DialogInterface.OnClickListener replyMenuListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The dialog is dismissed and the highlight set at reply_item is cleared before the
            // null check, so both happen for every choice.
            dialog.dismiss();
            imagePageView.setHighlightedView((View) null);
            if (replyTarget == null) {
                return;
            }
            switch (which) {
                case 0: {
                    // A non-zero isSelf stops here with the chat_to_self toast instead of opening
                    // chat.
                    if (replyTarget.user.isSelf != 0) {
                        BdUtilHelper.showToast(getContext(), getString(R.string.chat_to_self));
                        return;
                    }
                    ChatRouter.INSTANCE.startChat(getActivity(), getCurrentWhisper(), replyTarget);

                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_chat_click");
                    break;
                }
                case 1: {
                    updateReplyHint();
                    break;
                }
                case 2: {
                    // The confirm action runs deleteTargetReply, which reads replyTarget at
                    // confirm time, not when the menu was opened.
                    DialogHelper.showConfirmDialog(getActivity(), "举报", "内容不适，我要举报", this::deleteTargetReply);
                    break;
                }
                default:
                    break;
            }
        }

        private void deleteTargetReply() {
            deleteReply(replyTarget);
        }
    };

    /**
     * Single click handler for the page, the reply rows and the reply popup. It tells views apart
     * first by identity with the view's buttons, then by class, then by resource id. Most branches
     * act on the card at pageIndex.
     */
    private android.view.View.OnClickListener pageClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WhisperData whisperData = getCurrentWhisper();
            if (v == imagePageView.getBackButton()) {
                getActivity().finish();
            } else if (v == imagePageView.getReportButton()) {
                reportWhisper();
            } else if (v == imagePageView.getDeleteButton()) {
                // Command 1005004 goes out only after the user confirms.
                DialogHelper.showConfirmDialog(getActivity(), "删除", "确定要删除该卡片吗？", new Runnable() {
                    @Override
                    public void run() {
                        deleteWhisper(1005004);
                    }
                });
            } else if (v == imagePageView.getBaobaoButton() || v instanceof ReplyHeadView || v instanceof VideoHeadView) {
                // The animation follows the state before the toggle: hasBaobao 0 plays the heart,
                // any other value plays the undo animation. The model is then pointed at this card
                // and toggled, and the card is rebound to show the new state.
                if (whisperData.hasBaobao == 0) {
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "pb_baobao_click");
                    AnimHeartCreator.startHeartAnimation(v, 1.0f);
                } else {
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "pb_un_bao_click");
                    AnimHeartCreator.startNoLikeAnimation(v, 1.0f);
                }
                baoModel.setWhisper(whisperData);
                baoModel.toggleBaobao();
                imagePageView.bindWhisper(getCurrentWhisper());
            } else if (v == imagePageView.getChatButton()) {
                // On another user's card this button opens chat. On the user's own card (non-zero
                // isSelf) the same button saves the large image instead.
                if (whisperData != null) {
                    if (whisperData.user.isSelf == 0) {
                        ChatRouter.INSTANCE.startChat(getActivity(), whisperData, null);
                        MobclickAgent.onEvent(TbadkApplication.getInstance(), "pb_chat_click");
                    } else {
                        saveBigImage();
                    }
                }
            } else if (v == imagePageView.getReplyButton()) {
                // Clearing the target makes updateReplyHint address the card itself.
                replyTarget = null;
                updateReplyHint();
            } else if (v.getId() == R.id.reply_del) {
                if (v.getTag() instanceof ReplyData) {
                    // Kept in a field because the Runnable below reads the tag only after the user
                    // confirms.
                    replyDelView = v;
                    DialogHelper.showConfirmDialog(getActivity(), "删除", "确定要删除该回复吗？", new Runnable() {
                        @Override
                        public void run() {
                            WhisperData whisperData = getCurrentWhisper();
                            ReplyData replyData = (ReplyData) replyDelView.getTag();
                            // The request is sent and the local state changes at once, without
                            // waiting for a response. The count drops only when the reply belongs
                            // to the displayed card, and the reply is removed from that card's
                            // cached list.
                            delPostModel.deleteReply(replyData);
                            if (whisperData.wId == replyData.wId) {
                                whisperData.replyNum--;
                                imagePageView.bindWhisper(whisperData);
                            }
                            ReplyList replyList = getCurrentReplyList();
                            if (replyList != null && replyList.reply != null) {
                                replyList.reply.remove(replyData);
                            }
                            imagePageView.setReplyList(replyList);
                        }
                    });
                }
            } else if (v instanceof LoadingView) {
                // aId stays 0 when the card has no interact data. The loading state is shown only
                // when the model reports that it started a request.
                long aId = 0;
                if (whisperData.interact != null) {
                    aId = whisperData.interact.aId;
                }
                if (replyListModel.requestNextPage(whisperData.wId, aId, true)) {
                    imagePageView.loadReplies(whisperData.wId, aId);
                }
            } else if (v instanceof LoadingPreView) {
                // Same steps as the footer branch above, but for the previous page.
                long aId = 0;
                if (whisperData.interact != null) {
                    aId = whisperData.interact.aId;
                }
                if (replyListModel.requestPrevPage(whisperData.wId, aId, true)) {
                    imagePageView.loadReplies(whisperData.wId, aId);
                }
            } else if (v.getId() == R.id.reply_more_reply_button) {
                if (v.getTag() instanceof ReplyData) {
                    ReplyData reply = (ReplyData) v.getTag();
                    // Points the composer at the reply, opens it, and closes the popup that held
                    // the button.
                    replyTarget = reply;
                    updateReplyHint();
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "pb_reply_click");
                    replyMoreShower.dismiss();
                }
            } else if (v.getId() == R.id.reply_reply) {
                if (v.getTag() instanceof ReplyData) {
                    ReplyData reply = (ReplyData) v.getTag();
                    replyTarget = reply;
                    updateReplyHint();
                }
            } else if (v.getId() == R.id.load_pre) {
                // More cards load only when a model is present. Data from bindWaterFlowData has no
                // paging on this path.
                if (waterFlowModel != null) {
                    waterFlowModel.loadMore();
                }
            } else if (v.getId() == R.id.reply_item) {
                // Reply rows keep their data under tag_data. The row stays highlighted until
                // replyMenuListener clears the highlight.
                if (v.getTag(R.id.tag_data) instanceof ReplyData) {
                    ReplyData reply = (ReplyData) v.getTag(R.id.tag_data);
                    replyTarget = reply;
                    imagePageView.showMenu(replyMenuListener);
                    imagePageView.setHighlightedView(v);
                }
            } else if (v.getId() == R.id.image_page_pull) {
                // A pull reloads from the first page, or from floor 0 at the interact anchor when
                // the card has one.
                if (whisperData.interact == null) {
                    replyListModel.requestReplyList(whisperData.wId);
                } else {
                    replyListModel.requestReplyListAt(whisperData.wId, whisperData.interact.aId, 0);
                }
            } else if (v == imagePageView.getUserNameView()) {
                // A fresh User carrying only the author's uId is passed on, with FROM_IMAGE_PAGE
                // as the origin.
                User author = new User();
                author.userBase.uId = whisperData.user.userBase.uId;
                ProfileJumpData profileJumpData = new ProfileJumpData(author, ProfileConfig.FROM_IMAGE_PAGE);
                ProfileRouter.INSTANCE.openProfile(getActivity(), profileJumpData);
            }
        }
    };

    /**
     * Keeps the fragment's notion of the current card in step with the pager, and pages in more
     * cards near the end of the list.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int index) {
            // pageIndex must change first, because getCurrentWhisper reads it.
            pageIndex = index;
            WhisperData whisper = getCurrentWhisper();
            // A reply target never carries over to another card.
            replyTarget = null;
            if (waterFlowModel != null) {
                waterFlowModel.getData().calSelectedIndex(whisper);
                // The prefetch fires only when the selected page is exactly three from the
                // adapter's end and the list reports more. With 10 pages, selecting index 7 loads
                // more; index 8 does not.
                if (imagePageView.getAdapter().getCount() - index == 3) {
                    if (waterFlowModel.getData().getListData().getHasMore() > 0) {
                        waterFlowModel.loadMore();
                    }
                }
            } else if (waterFlowData != null) {
                waterFlowData.calSelectedIndex(whisper);
            }

            imagePageView.bindWhisper(whisper);
            baoModel.setWhisper(whisper);
            // Reply views are keyed by wId and aId, with aId 0 for cards that have no interact
            // data.
            ReplyView currentReply = imagePageView.findReplyView(whisper.wId, whisper.interact == null ? 0 : whisper.interact.aId);
            if (currentReply != null) {
                currentReply.refresh();
            }
        }

        @Override
        public void onPageScrolled(int arg0, float f, int arg2) {
            // Hides the composer while the pager offset is strictly between 0.3 and 0.7. For f =
            // 0.4, |0.5 - 0.4| = 0.1 < 0.2, so it hides; for f = 0.1 the result is 0.4, so it does
            // not.
            if (Math.abs(0.5 - Math.abs(f)) < 0.2) {
                postFrameLayout.hideLayoutDelayed();
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Handles reply-list pages for command 1005006. Each page is stored in replyListModel under
     * the request's wId and aId, shown, and used to sync the card's counts.
     */
    private HttpMessageListener replyResponseListener = new HttpMessageListener(1005006) {

        @Override
        public void onMessage(ResponsedMessage response) {
            handleReplyResponse((HttpResponsedMessage) response);
        }

        public void handleReplyResponse(HttpResponsedMessage response) {
            if (!(response instanceof ReplyResponsedMessage)) {
                return;
            }
            if (response.hasError()) {
                BdUtilHelper.showToast(getContext(), response.getErrorString());
                return;
            }
            ReplyResponsedMessage message = (ReplyResponsedMessage) response;
            ReplyList replyList = message.getData();
            WhisperData whisper = message.getWhisper();
            ReplyRequestMessage orginMessage = (ReplyRequestMessage) response.getOrginalMessage();

            // The keys come from the original request, not from the response, so the page lands in
            // the slot that was asked for.
            long wId = orginMessage.getWid();
            long aId = orginMessage.getAId();
            // The old view content for the key is removed and the cache updated. The view is then
            // refilled from the cache, so it shows what replyListModel returns for the key.
            imagePageView.removeReply(wId, aId);
            replyListModel.putReplyList(wId, aId, replyList);
            imagePageView.setReplyList(replyListModel.getReplyList(wId, aId));
            // The toast appears only for an empty page whose request_rId is non-zero.
            if (replyList.getSize() == 0 && replyList.request_rId != 0) {
                BdUtilHelper.showToast(getContext(), getString(R.string.load_no_more));
            }
            WhisperData currentWhisper = getCurrentWhisper();
            // The response's card is cached in LatestManager whether or not it is on screen.
            LatestManager.getInstance().cacheWhisper(whisper);
            // Counts are copied only when the response is for the card on screen.
            // getCurrentWhisper can return null, and this check covers that.
            if (whisper != null && currentWhisper != null && whisper.wId == currentWhisper.wId) {
                currentWhisper.replyNum = whisper.replyNum;
                currentWhisper.baobaoNum = whisper.baobaoNum;
            }
            imagePageView.removeWhisper(currentWhisper);

            // The card is rebound only when it is the one this request was made for.
            if (currentWhisper != null && currentWhisper.wId == wId) {
                imagePageView.bindWhisper(currentWhisper);
            }

            // Cleared before updateReplyHint runs, so the composer opens at most once per
            // setPendingReplyRefresh(true).
            if (replyRefreshPending) {
                replyRefreshPending = false;
                updateReplyHint();
            }
        }
    };

    /**
     * Applies a fresh system config to the bottom bar. A response with an error leaves the current
     * visibility unchanged.
     */
    private HttpMessageListener sysextConfigListener = new HttpMessageListener(1009001) {
        @Override
        public void onMessage(ResponsedMessage response) {
            handleSysextResponse((HttpResponsedMessage) response);
        }

        public void handleSysextResponse(HttpResponsedMessage response) {
            if (response.hasError()) {
                return;
            }
            updateFeedInteractVisibility(((SysSyncextResponsedMessage) response).getData().conf);
        }
    };

    /**
     * Completes an optimistic reply. On success, the server's rId is written into the fake entry
     * that submitReply added to the card's list.
     */
    private HttpMessageListener submitResponseListener = new HttpMessageListener(1004004) {
        @Override
        public void onMessage(ResponsedMessage message) {
            handleSubmitResponse((HttpResponsedMessage) message);
        }

        public void handleSubmitResponse(HttpResponsedMessage response) {

            if (!(response instanceof SubmitResponsedMessage)) {
                return;
            }
            SubmitReplyRequestMessage originMessage = (SubmitReplyRequestMessage) response.getOrginalMessage();
            if (response.hasError()) {
                BdUtilHelper.showToast(getContext(), response.getErrorString());
            } else if (originMessage != null) {
                WhisperData whisper = originMessage.getWhisper();
                // The list is found through the card stored on the request, not through pageIndex,
                // so it is updated even if the user has moved to another page.
                ReplyList list = replyListModel.getReplyList(whisper);
                if (list != null && list.getFakeData() != null) {
                    list.getFakeData().rId = ((SubmitResponsedMessage) response).rId;
                }
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        commonService = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class);
        // The view is built before anything touches it. The adapter callbacks, the pager, the
        // keyboard listener and the touch listener all route back into this fragment.
        imagePageView = new ImagePageView(getActivity(), pageClickListener);
        imagePageView.getAdapter().setOnPageCreateListener(pageCreateListener);
        imagePageView.getAdapter().setOnScrollToBottomListener(scrollToBottomListener);
        imagePageView.addPageChangeListener(pageChangeListener);
        imagePageView.setKeyboardListener(keyboardListener);
        imagePageView.getView().setOnTouchListener(touchListener);

        replyListModel = new ReplyListModel();
        baoModel = new BaoModel();
        postModel = new PostModel();
        delPostModel = new DelPostModel();
        // Every model gets the fragment's unique id, the same id that deleteWhisperRequest sets as
        // its message tag.
        delPostModel.setUniqueId(getUniqueId());
        postModel.setUniqueId(getUniqueId());
        replyListModel.setUniqueId(getUniqueId());
        baoModel.setUniqueId(getUniqueId());
        // The popup reuses pageClickListener, so its reply_more_reply_button lands in the same
        // handler.
        replyMoreShower = new ReplyMoreShower(getActivity().getApplicationContext(), pageClickListener);

        initSubmitDialog();
        postFrameLayout = imagePageView.getPostLayout();
        postFrameLayout.setPostHandler(postHandler);
        // Applies the cached config now; later updates arrive through sysextConfigListener.
        updateFeedInteractVisibility(StategyManager.getInstance().getSysextConfig());

        return imagePageView.getView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per fragment creation. onCreateView then builds the view and the models
        // that the handlers use.
        registerListeners();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the cached reply lists, the popup's listener and the callback held by
        // VerificaCodeManager.
        replyListModel.clearCache();
        replyMoreShower.detachListener();
        VerificaCodeManager.getInstance().clearCallback();
        if (submitSuccessDialog.isShowing()) {
            submitSuccessDialog.dismiss();
        }
    }

    private void registerListeners() {
        registerListener(submitResponseListener);
        registerListener(replyResponseListener);
        registerListener(hookListener);
        registerListener(sysextConfigListener);
    }

    private void updateFeedInteractVisibility(SysextConfigData config) {
        // A null config or a flag of 1 shows the bottom bar; any other value hides it. The view
        // check is needed because sysextConfigListener is registered in onCreate, before
        // onCreateView creates imagePageView.
        if (config == null || config.bolOpenFeedInteract == 1) {
            if (imagePageView != null) {
                imagePageView.getBottomView().setVisibility(View.VISIBLE);
            }
        } else {
            if (imagePageView != null) {
                imagePageView.getBottomView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the id and dispatches a HookResponsedMessage carrying it. hookListener, raised to
     * priority 1 just before the dispatch, reads the model from that message.
     */
    public void requestPageData(int dataId) {
        this.dataId = dataId;


        HookResponsedMessage msg = new HookResponsedMessage();

        msg.setDataId(dataId);
        hookListener.setPriority(1);
        MessageManager.getInstance().dispatchResponsedMessage(msg);
    }


    /**
     * Used instead of requestPageData when the data is already in hand. It binds the data, scrolls
     * to its selected card and points baoModel at it; no load-complete listener is attached on
     * this path.
     */
    public void bindWaterFlowData(BaseWaterFlowData data) {
        waterFlowData = data;
        imagePageView.setWaterFlowData(waterFlowData);
        WhisperData whisper = waterFlowData.getSelectedItem();
        imagePageView.scrollToWhisper(whisper);
        imagePageView.bindWhisper(whisper);
        baoModel.setWhisper(whisper);
    }

    private void reportWhisper() {
        WhisperData whisper = getCurrentWhisper();
        if (whisper == null) {
            return;
        }
        long wId = whisper.wId;

        // The card is marked as reported before the report screen opens, whatever the outcome.
        ReportManager.getInstance().addReported(wId);

        HashMap<String, String> params = new HashMap<>();
        params.put("wId", String.valueOf(wId));
        // Opens the report screen. A result code of -1 shows the success toast; other codes and
        // errors are ignored.
        BaseRouter.instance.openReport(getContext(), params).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleReportResult((BBResult<?>) o);
            }

            public void handleReportResult(BBResult<?> result) throws Exception {
                if (result.getCode() == -1) {
                    BdUtilHelper.showToast(getContext(), getString(R.string.big_image_succ_report));
                }
                return;
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleReportError((Throwable) o);
            }

            public void handleReportError(Throwable error) throws Exception {

            }
        });

        // The card leaves the model's list immediately, whatever the report result.
        if (waterFlowModel != null && waterFlowModel.getData() != null && waterFlowModel.getData().getListData() != null) {
            waterFlowModel.getData().getListData().removeWhisper(whisper);
            imagePageView.setWaterFlowData(waterFlowModel.getData());
            imagePageView.notifyDataChanged();
        }

        // 当内容为0的时候，直接设置页面后退，
        if (waterFlowModel != null && waterFlowModel.getData() != null && waterFlowModel.getData().getListData() != null
                && waterFlowModel.getData().getListData().getSize() == 0) {
            getActivity().finish();
        } else {
            // Replaying onPageSelected with the pager's current item realigns pageIndex, the bound
            // card and baoModel after the list has shifted.
            pageChangeListener.onPageSelected(imagePageView.getViewPager().getCurrentItem());
        }

    }

    private void saveBigImage() {
        WhisperData data = getCurrentWhisper();
        if (data == null) {
            return;
        }
        String urlKey = data.picUrl;
        // Looks only in the memory cache: first the key for the URL with !wbigss, then with !wbig,
        // both at bigImageSize. Nothing is downloaded here.
        String key = MemoryCacheUtils.generateKey(urlKey + "!wbigss", ImageConfig.bigImageSize);
        Bitmap bitmap = PicMemoryMananger.getInstance().getMemoryCache().get(key);
        if (bitmap == null) {
            key = MemoryCacheUtils.generateKey(urlKey + "!wbig", ImageConfig.bigImageSize);
            bitmap = PicMemoryMananger.getInstance().getMemoryCache().get(key);
        }

        // With neither bitmap in memory, the method stops with the loading toast.
        if (bitmap == null) {
            BdUtilHelper.showToast(getContext(), getString(R.string.big_image_save_image_loading));
            return;
        }
        try {
            // The image is saved through MediaStore with an empty title and description; any
            // exception shows the failure toast.
            MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                    bitmap, "", "");
            BdUtilHelper.showToast(getContext(), getString(R.string.big_image_save_image_succ));
        } catch (Exception e) {
            e.printStackTrace();
            BdUtilHelper.showToast(getContext(), getString(R.string.big_image_save_image_fail));
        }

    }

    /**
     * A delete always goes out with type 0.
     */
    private void deleteWhisper(int CMD) {
        deleteWhisperRequest(CMD, 0);
    }

    private void deleteWhisperRequest(int CMD, int hasDel) {
        WhisperData data = getCurrentWhisper();
        if (data == null) {
            return;
        }
        long wId = data.wId;
        // The id is added to ReportManager just as in reportWhisper.
        ReportManager.getInstance().addReported(wId);

        // The request carries wId, the type flag and the fragment's unique id as its tag. The card
        // is then removed from the local list without waiting for a response.
        BBBaseHttpMessage param = new BBBaseHttpMessage<>(CMD);
        param.addParam("wId", wId);
        param.addParam("type", hasDel);
        param.setTag(getUniqueId());
        sendMessage(param);
        if (waterFlowModel != null && waterFlowModel.getData() != null && waterFlowModel.getData().getListData() != null) {
            waterFlowModel.getData().getListData().removeWhisper(data);
            imagePageView.setWaterFlowData(waterFlowModel.getData());
            imagePageView.notifyDataChanged();
        }
        // 当内容为0的时候，直接设置页面后退，
        if (waterFlowModel != null && waterFlowModel.getData() != null && waterFlowModel.getData().getListData() != null
                && waterFlowModel.getData().getListData().getSize() == 0) {
            getActivity().finish();
        } else {
            pageChangeListener.onPageSelected(imagePageView.getViewPager().getCurrentItem());
        }
    }

    /**
     * Opens the report screen with the card's wId and the reply's rId. Only a result code of -1
     * removes the reply from the current cached list and refreshes the view. The reply captured in
     * the closure is used, not a later replyTarget.
     */
    private void deleteReply(ReplyData replyData) {
        WhisperData whisper = getCurrentWhisper();
        if (whisper == null || replyData == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("wId", String.valueOf(whisper.wId));
        params.put("rId", String.valueOf(replyData.rId));
        BaseRouter.instance.openReport(getContext(), params).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleReportResult((BBResult<?>) o);
            }

            public void handleReportResult(BBResult<?> result) throws Exception {
                if (result.getCode() == -1) {
                    BdUtilHelper.showToast(getContext(), getString(R.string.big_image_succ_report));
                    ReplyList replyList = getCurrentReplyList();
                    if (replyList != null && replyList.reply != null) {
                        replyList.reply.remove(replyData);
                        imagePageView.setReplyList(replyList);
                    }
                }
                return;
            }
        });
    }

    /**
     * Any exception from the adapter lookup at pageIndex is printed and turned into null, so
     * callers get null rather than an exception.
     */
    private WhisperData getCurrentWhisper() {
        try {
            return imagePageView.getAdapter().getWhisper(pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the cached list for the current card, or null when none is cached or the lookup
     * throws.
     */
    private ReplyList getCurrentReplyList() {
        try {
            return replyListModel.getReplyList(getCurrentWhisper());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks the current card's reply view to refresh. Nothing happens when no card or no view is
     * found.
     */
    private void refreshCurrentReply() {
        WhisperData whisper = getCurrentWhisper();
        if (whisper == null) {
            return;
        }
        ReplyView reply = imagePageView.findReplyView(whisper.wId, whisper.interact == null ? 0 : whisper.interact.aId);
        if (reply != null) {
            reply.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCurrentReply();
    }

    private KeyboardRelativeLayout.OnKybdsChangeListener keyboardListener = new KeyboardRelativeLayout.OnKybdsChangeListener() {

        @Override
        public void onKeyboardStateChanged(int state) {
            // State -3 re-adds the reply target when one is set and lets the composer hide if
            // needed. State -2 closes the composer's panels. Other states are ignored.
            switch (state) {
                case -3:
                    if (replyTarget != null) {
                        imagePageView.addReply(replyTarget);
                    }
                    postFrameLayout.hideIfNeeded();
                    break;
                case -2:
                    postFrameLayout.dismissPanels();
                    break;
                default:
                    break;
            }

        }
    };

    View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Returning false leaves the touch unconsumed, so the page still handles it after the
            // panels close.
            postFrameLayout.dismissPanels();
            return false;
        }
    };

    private BdListView.OnScrollToBottomListener scrollToBottomListener = new BdListView.OnScrollToBottomListener() {

        // Reaching the end of a reply list loads more. With no cached list, loading starts at the
        // interact anchor (aId and aFloor, both 0 without interact data); otherwise the next page
        // is requested. Loading is shown only when a request started.
        @Override
        public void onScrollToBottom() {
            ReplyList replyList = getCurrentReplyList();
            WhisperData whisper = getCurrentWhisper();
            long aId = 0;
            long aPageId = 0;
            if (whisper != null && whisper.interact != null) {
                aId = whisper.interact.aId;
                aPageId = whisper.interact.aFloor;
            }
            if (replyList == null) {
                if (replyListModel.requestReplyListAt(whisper.wId, aId, aPageId)) {
                    imagePageView.loadReplies(whisper.wId, aId);
                }
            } else {
                if (replyListModel.requestNextPage(whisper.wId, aId, false)) {
                    imagePageView.loadReplies(whisper.wId, aId);
                }
            }
        }
    };

    /**
     * Runs after the verification step. An incomplete profile first opens portrait selection and
     * sends only on result -1; a complete profile sends right away.
     */
    private Runnable certCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (UserHelper.INSTANCE.isProfileIncomplete()) {
                ProfileRouter.INSTANCE.selectPortrait((BaseActivity) getActivity(), 2).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleProfileResult((BBResult<UserProfileData>) o);
                    }

                    public void handleProfileResult(BBResult<UserProfileData> result) throws Exception {
                        if (result.getCode() == -1) {
                            submitReply();
                        }
                    }
                });
            } else {
                submitReply();
            }
        }
    };

    private IPostHandler postHandler = new IPostHandler() {
        @Override
        public boolean onPost(int requestCode, String content, Object extra) {
            // The text is kept for submitReply. VerificaCodeManager is handed certCheckRunnable
            // with request code 9001.
            replyContent = content;
            VerificaCodeManager.getInstance().verifyThen(certCheckRunnable, getActivity(), 9001);
            return false;
        }

        @Override
        public void onPostState(int state) {

        }

        @Override
        public void onTextPost(String txt) {

        }

        @Override
        public void onExpressionSelected(ExpressionInfo info) {

        }
    };

    /**
     * Sends the reply and updates the UI optimistically. A fake entry goes into the target card's
     * list, and its rId is filled in later by submitResponseListener. The card's replyNum rises by
     * one, the composer resets and closes, the draft under the card's wId is overwritten with
     * null, and the target is dropped. Returns false on every path.
     */
    private boolean submitReply() {
        // needsCertification returns false only when bolCertificateCommit is 1 and the phone cert
        // status is 100 or 2. In that case the phone cert screen opens and nothing is sent.
        if (!needsCertification()) {
            ProfileRouter.INSTANCE.openCertPhone(getActivity());
            return false;
        }
        PostContentData data = buildPostContent(replyContent);
        if (postModel.sendReply(data)) {
            // The list is looked up by replyDst, the card captured when the content was built.
            // Nothing is inserted when that card has no cached list yet.
            ReplyList list = replyListModel.getReplyList(data.replyDst);
            if (list != null) {
                list.addFakeData(data);
                imagePageView.setReplyList(list);
            }
            WhisperData whisper = getCurrentWhisper();
            whisper.replyNum += 1;
            imagePageView.bindWhisper(whisper);
            postFrameLayout.resetWidget();

            postFrameLayout.dismissPanels();

            DraftManager.INSTANCE.saveDraft(String.valueOf(whisper.wId), null);

            imagePageView.getAdapter().reloadWhisper(whisper);
            replyTarget = null;
        }
        return false;
    }

    private PostContentData buildPostContent(String content) {
        // A null replyData means the reply goes to the card rather than to a floor.
        PostContentData data = new PostContentData();
        data.replyDst = getCurrentWhisper();
        data.replyData = replyTarget;
        data.content = content;
        return data;
    }

    private boolean needsCertification() {
        // True in these cases: no config, a commit flag other than 1, no cert data or phone cert,
        // or a status other than 100 and 2. For example, flag 1 with status 2 returns false, while
        // flag 1 with status 5 returns true.
        SysextConfigData sysextConfig = StategyManager.getInstance().getSysextConfig();
        CertData certData = BBAccountMananger.getInstance().getCertData();
        return sysextConfig == null || sysextConfig.bolCertificateCommit != 1 || certData == null || certData.certInfoTel == null || (certData.certInfoTel.certStatus != 100 && certData.certInfoTel.certStatus != 2);
    }

    /**
     * When the adapter builds a page, a cached list is shown at once. Otherwise a load starts and
     * the view shows loading: it is anchored at interact's aId and aFloor when both are non-zero,
     * or starts from the first page.
     */
    private ImagePageAdapter.OnPageCreateListener pageCreateListener = new ImagePageAdapter.OnPageCreateListener() {
        @Override
        public void onPageCreated(ReplyView replyView, WhisperData data) {
            long wId = data.wId;
            ReplyList list = replyListModel.getReplyList(data);
            if (list != null) {
                replyView.setReplyList(list);
            } else {
                if (data.interact != null && data.interact.aFloor != 0 && data.interact.aId != 0) {
                    replyListModel.requestReplyListAt(wId, data.interact.aId, data.interact.aFloor);
                } else {
                    replyListModel.requestReplyList(wId);
                }
                replyView.showLoading();
            }
        }
    };

    /**
     * Points the composer at replyTarget. A reply sets the hint 回复N楼: and uses its rId as the key,
     * so floor 5 gives 回复5楼:. With no target, the card's wId is the key. The panel opens in every
     * case, even when no card is found and the hint and key stay as they were.
     */
    private void updateReplyHint() {
        imagePageView.addReply(replyTarget);
        if (replyTarget != null) {
            postFrameLayout.setHint("回复" + replyTarget.floor + "楼:");
            postFrameLayout.setKey(String.valueOf(replyTarget.rId));
        } else {
            WhisperData whisper = getCurrentWhisper();
            if (whisper != null) {
                postFrameLayout.setHint(getString(R.string.post_hint));
                postFrameLayout.setKey(String.valueOf(whisper.wId));
            }
        }
        postFrameLayout.showPanelAndWidget();
    }
}
