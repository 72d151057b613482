/*
 * Polls a live room's message feed through a Retrofit service on a Handler-driven loop, and sorts
 * each returned message by its numeric type into queues that UI code pops or drains. A tick (what
 * 1) decides whether to poll now or later, based on the time since the last poll and on the paused
 * and fast-mode flags. A poll (what 4) sends the request, and each response posts a reset (what 3)
 * that clears fast mode and, in foreground, ticks again. Responses for another room are dropped;
 * accepted ones advance the id cursors, run processMessages, then feed other managers and a
 * 2019002 framework message. enterRoom must set a positive room id before fetchMessages sends
 * anything.
 */
package cn.peldarel.baobao.live;

import android.os.Handler;
import android.os.Message;

import androidx.collection.LongSparseArray;
import androidx.collection.LruCache;

import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.adk.container.FastRemoveArrayList;
import cn.peldarel.adk.data.AudioContent;
import cn.peldarel.adk.data.BigGift;
import cn.peldarel.adk.data.ExtraInfo;
import cn.peldarel.adk.data.GiftInfo;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.LiveMsgList;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.Svga;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.gift.RxGiftDownloader;
import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.baobao.live.guessgift.GuessGiftDialogManager;
import cn.peldarel.baobao.live.lx.LxManager;
import cn.peldarel.baobao.live.wheel.WheelViewManager;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.sync.SysInit;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class LiveMessageManager {
    /**
     * Created lazily by getInstance and kept for the process.
     */
    private static LiveMessageManager sInstance = null;
    /**
     * Sent with every poll; taken from the response's current PK info, or set to 0 when that info
     * is absent.
     */
    private long mLastPkMsgId = 0;
    private RoomData mRoom;
    private final CommonService mCommonService;

    //这个标记代表当前显示的房间是不是我的房
    private boolean mIsSelfRoom;
    /**
     * When true, the tick skips the foreground one-second throttle, and a poll schedules no
     * follow-up delayed tick.
     */
    private boolean mPaused;
    /**
     * Cursor sent with every poll and replaced by the response's lastMId. enterRoom and reset set
     * it back to 0.
     */
    private long mLastMsgId = 0L;
    private final LiveService mLiveService;
    /**
     * fetchMessages sends nothing while this is 0 or negative. Responses whose room zId differs
     * from it are ignored.
     */
    private long mRoomId = 0;
    private long mUserId = 0;
    /**
     * Used only as the placeholder value stored in mDedupCache, where a non-null get marks an id
     * as seen.
     */
    private final Object mLock = new Object();
    public boolean mEnabled = false;

    /**
     * Keeps type 78 messages by id so that a later type 79 audio message can find the message it
     * points at. drainMessageList trims it once it holds more than 300 entries.
     */
    private final LongSparseArray<LiveMsgData> mMsgById = new LongSparseArray<>();

    /**
     * Messages for this room or with zId 0. Both this queue and the other-room queue are capped at
     * 100 by popping the head before an add.
     */
    private final LinkedList<LiveMsgData> mNormalQueue = new LinkedList<>();
    private final LinkedList<LiveMsgData> mOtherRoomQueue = new LinkedList<>();
    /**
     * Not final, because takeGiftQueue hands this list out and installs a new one.
     */
    private LinkedList<LiveMsgData> mGiftQueue = new LinkedList<>();
    private final LinkedList<LiveMsgData> mAnimQueue = new LinkedList<>();
    private final LinkedList<LiveMsgData> mSvgaQueue = new LinkedList<>();

    private final LinkedList<LiveMsgData> mPraiseQueue = new LinkedList<>();
    private final LinkedList<LiveMsgData> mUpdateQueue = new LinkedList<>();

    private final LinkedList<LiveMsgData> mSpecialQueue = new LinkedList<>();
    /**
     * Remembers the last 300 message ids, so an id that comes back in a later poll is skipped.
     * reset evicts it.
     */
    private final LruCache<Long, Object> mDedupCache = new LruCache<>(300);

    private int mLiveType;
    private final LinkedList<LiveMsgData> mFeedQueue = new LinkedList<>();

    private final LinkedList<LiveMsgData> mRoomFanQueue = new LinkedList<>();
    private final LinkedList<LiveMsgData> mAlertQueue = new LinkedList<>();
    private final LinkedList<LiveMsgData> mCardQueue = new LinkedList<>();

    /**
     * Last type 5 message with a non-empty YUId. pollPendingMsgByUid hands it out once.
     */
    private LiveMsgData mPendingMsg;

    /**
     * Handler what codes. The literal case 1 in the switch is the same value as mMsgTick.
     */
    private final int mMsgTick = 1; // 消息循环
    private final int mMsgDelayPoll = 2; // 延迟后重新进入消息循环
    private final int mMsgReset = 3; // 请求返回后重置快速模式
    private final int mMsgPoll = 4; // 发起msg请求

    /**
     * Set when a poll request is sent and cleared when its response posts mMsgReset, so it marks a
     * request in flight.
     */
    private boolean mFastMode = false;
    /**
     * Time the last request was sent; it starts at construction time.
     */
    private long mLastPollTime = System.currentTimeMillis();

    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    long now = System.currentTimeMillis();
                    // Clamps a clock that moved backwards, so the elapsed time below is never
                    // negative.
                    if (mLastPollTime > now) { // 修正时间
                        mLastPollTime = now;
                    }
                    // Paused: with no request in flight it polls at once. If a request has waited
                    // under 2 s, the poll is delayed by the rest; for example, 500 ms elapsed
                    // gives a 1500 ms delay. Otherwise the stale request is disposed and a new
                    // poll is sent.
                    if(mPaused) {
                        // 后台执行
                        if(!mFastMode) {
                            mHandler.sendEmptyMessage(mMsgPoll);
                        } else if(now - mLastPollTime < 2000) {
                            mHandler.sendEmptyMessageDelayed(mMsgPoll, 2000 - (now - mLastPollTime));
                        } else {
                            if(mRequestDisposable != null){
                                mRequestDisposable.dispose();
                            }
                            mHandler.sendEmptyMessage(mMsgPoll);
                        }
                    } else {
                        // 前台执行
                        mHandler.removeMessages(mMsgTick);
                        // True once an in-flight request has waited at least 2 s.
                        boolean isVide = now - mLastPollTime >= 2_000;
                        // With no request in flight, polls at most once a second. For example, a
                        // poll sent 300 ms ago gives a 700 ms delay.
                        if(!mFastMode && now - mLastPollTime < 1000) {
                            mHandler.sendEmptyMessageDelayed(mMsgPoll, 1000 - (now - mLastPollTime));
                        } else if(mFastMode && now - mLastPollTime < 1000) {
                            // 快速模式下距上次请求不足1秒，不处理
                        } else {
                            // With a request in flight, from 1 s to 2 s it polls again without
                            // disposing the earlier request. From 2 s on, the earlier request is
                            // disposed first.
                            if(mFastMode && isVide) {
                                if (mRequestDisposable != null) {
                                    mRequestDisposable.dispose();
                                }
                            }
                            mHandler.sendEmptyMessage(mMsgPoll);
                        }
                    }
                    break;
                case mMsgPoll: {
                    // Collapses poll messages queued by several tick paths into one request.
                    mHandler.removeMessages(mMsgPoll);
                    // fetchMessages returns false when no room is set; fast mode and the poll time
                    // then stay unchanged.
                    if(fetchMessages()) {
                        mFastMode = true;
                        mLastPollTime = System.currentTimeMillis();
                    }
                    if(!mPaused) {
                        // Fallback tick in case no response arrives. When mMsgReset runs first, it
                        // removes this message and ticks at once.
                        mHandler.sendEmptyMessageDelayed(mMsgDelayPoll, 2_000);
                    }
                } break;
                case mMsgDelayPoll:
                    mHandler.sendEmptyMessage(mMsgTick);
                    break;
                case mMsgReset:
                    // A response arrived, so no request is in flight any more.
                    mFastMode = false;
                    if(!mPaused) {
                        // 前台立即走消息循环
                        mHandler.removeMessages(mMsgDelayPoll);
                        mHandler.sendEmptyMessage(mMsgTick);
                    }
                    break;
            }
            return false;
        }
    });
    /**
     * Latest poll request. It is disposed after a 2 s stale wait and by cancelPending.
     */
    private Disposable mRequestDisposable;
    /**
     * Chat-list messages waiting for drainMessageList. processMessages trims it back to 200 once
     * it grows past 300.
     */
    private final FastRemoveArrayList<LiveMsgData> mMessageList;
    private boolean mLiveActive = false;

    /**
     * The Handler field is built with the Looper of the thread that constructs this object, so
     * that thread must have one.
     */
    public LiveMessageManager() {
        mMessageList = new FastRemoveArrayList<>(400);
        mLiveService = RetrofitClient.INSTANCE.getRetrofit().create(LiveService.class);
        mCommonService = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class);
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public synchronized static LiveMessageManager getInstance() {
        if (sInstance == null) {
            sInstance = new LiveMessageManager();
        }
        return sInstance;
    }


    /**
     * Completion callback for the magic gift video download. Its numeric arguments are ignored,
     * and the message goes into the normal queue, the message list and the praise queue. It
     * returns null for the Kotlin Unit result.
     */
    private Unit handleGiftBatchResult(LiveMsgData data, Integer i, Integer integer) {
        addToNormalQueue(data);
        addToMessageList(data);
        mPraiseQueue.add(data);
        return null;
    }

    /**
     * A type 79 message is parsed as AudioContent and looks up the earlier message named by its
     * mId. If parsing fails or nothing is stored, it is dropped; otherwise EventBus code 3003
     * carries the voice URL and that message. Any other type reaching here, 78 from
     * processMessages, is stored by id and added to the chat list.
     */
    private void dispatchLiveMessage(LiveMsgData data) {
        if (data.getMType() == 79) {//audio
            AudioContent audioContent = BBJsonUtil.fromJson(data.getContent(), AudioContent.class);
            LiveMsgData msg = null;
            if (audioContent != null) {
                msg = mMsgById.get(audioContent.getMId());
            }
            if (msg == null) {
                return;
            }
            EventBusMessage eventBusMessage = new EventBusMessage(3003);
            eventBusMessage.data1 = audioContent.getVoiceUrl();
            eventBusMessage.data2 = msg;
            EventBus.getDefault().post(eventBusMessage);
        } else {
            mMsgById.put(data.getMId(), data);
            mMessageList.add(data);
        }
    }

    private void addToNormalQueue(LiveMsgData data) {
        // Both caps are applied on every call, so a full normal queue loses its head even when
        // this message goes to the other-room queue.
        if (mNormalQueue.size() >= 100) {
            mNormalQueue.pop();
        }
        if (mOtherRoomQueue.size() >= 100) {
            mOtherRoomQueue.pop();
        }

        // A zId of 0 counts as the current room.
        if (data.getZId() != 0 && data.getZId() != mRoomId) {
            mOtherRoomQueue.add(data);
        } else {
            mNormalQueue.add(data);
        }
    }

    /**
     * The download result is not read; the message is queued once the gift's resources are
     * fetched.
     */
    private void onGiftDownloaded(LiveMsgData data, BBResult result) throws Exception {
        addToNormalQueue(data);
    }

    private static void logError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    /**
     * Only a message with a non-empty YUId replaces the pending one, and it overwrites any earlier
     * pending message.
     */
    private void updatePendingMsg(LiveMsgData data) {
        if (data != null) {
            if (StringHelper.isNotEmpty(data.getYUId())) {
                mPendingMsg = data;
            }
        }
    }

    private static Unit onEmptyGiftResult(List list) {
        return null;
    }

    private static void ignoreError(Throwable e) throws Exception {
    }

    /**
     * Poll errors are swallowed and fast mode stays on. In foreground the 2 s fallback tick still
     * runs, so the next tick disposes the request and polls again.
     */
    private static void ignorePollError(Throwable e) throws Exception {
    }

    /**
     * Wraps the single alpha video in a list for the batch downloader; handleGiftBatchResult
     * queues the message afterwards.
     */
    private void loadMagicGiftVideo(LiveMsgData data) {
        final LinkedList<BigGift> urls = new LinkedList<>();
        urls.add(data.getMagicGiftAlphaVideo());
        RxGiftDownloader.INSTANCE.downloadAllBigGifts(
                urls,
                (i, integer) -> handleGiftBatchResult(data, i, integer),
                LiveMessageManager::onEmptyGiftResult
        );
    }

    private void onGiftInfoLoaded(LiveMsgData data, GiftInfo result) throws Exception {
        // An error or an empty gift response drops the message.
        if (result.getHasError() || result.getGiftInfo() == null) {
            return;
        }
        //连击礼物不下载大特效
        if (result.getGiftInfo().getCanCombo() == 0) {
            // A message with canCombo 0 enters the normal queue only when the download succeeds. A
            // failed download is only logged, and the message is never queued.
            RxGiftDownloader.INSTANCE.createGiftItemObservable(result.getGiftInfo()).subscribe(
                    downloadResult -> onGiftDownloaded(data, downloadResult),
                    LiveMessageManager::logError
            );
        } else {
            // Combo gifts skip the download and go straight to the gift queue.
            mGiftQueue.add(data);
        }
    }

    private void addToAnimQueue(LiveMsgData data) {
        mAnimQueue.add(data);
    }

    private void addToMessageList(LiveMsgData data) {
        mMessageList.add(data);
    }

    private void onMessagesFetched(LiveGetMsgData data) throws Exception {
        // Runs before the checks, so the loop resumes even for error responses or responses for
        // another room.
        resetPolling();
        if (data.getHasError() || data.getRoom().getZId() != mRoomId) {
            return;
        }
        mIsSelfRoom = data.getRoom().isSelf() == 1;

        // 更新last Msg Id
        mLastMsgId = data.getLastMId();
        // Falls back to 0 when no PK is current.
        mLastPkMsgId = data.getCurPkInfo() != null ? data.getCurPkInfo().getLastPkMId() : 0L;

        // 处理消息数据
        processMessages(data);

        // Other managers see the same response only after this manager's queues are filled.
        LxManager.INSTANCE.refreshDialogs(data);
        WheelViewManager.getInstance().handleData(data);

        CustomMessage msg = new CustomMessage<LiveGetMsgData>(2019002);
        msg.setData(data);
        // Sent with code 2019002, the same code LiveStatic registers a task for.
        MessageManager.getInstance().sendMessageFromBackground(msg);
    }

    private void resetPolling() {
        // Removes an earlier queued reset, so that only one is pending.
        mHandler.removeMessages(mMsgReset);
        mHandler.sendEmptyMessage(mMsgReset);
    }

    /**
     * Used for gift messages whose gift is not known locally. Request errors are ignored, and the
     * message is then lost.
     */
    public void fetchGiftInfo(LiveMsgData data) {
        mCommonService.getGift(data.getGiftId())
                .subscribe(
                        result -> onGiftInfoLoaded(data, result),
                        LiveMessageManager::ignoreError
                );
    }


    /**
     * Records the room, then walks the list from last to first: for a response [a, b, c], c is
     * handled first. break only leaves the switch, so break and continue cases act the same. Types
     * without a case are dropped after their id is recorded in the dedup cache.
     */
    private void processMessages(LiveGetMsgData data) {
        LiveMsgList list = null;
        if (data != null) {
            mRoom = data.getRoom();
            list = data.getMsgList();
        }

        if (list == null || list.msg == null || list.msg.isEmpty()) {
            return;
        }
        final LinkedList<LiveMsgData> msgList = list.msg;


        final LinkedList<LiveMsgData> selfMsg = new LinkedList<>();
        for (int index = msgList.size() - 1; index >= 0; --index) {
            final LiveMsgData msg = msgList.get(index);

            // The id is recorded before the type is handled, so ignored types are never looked at
            // again either.
            if (mDedupCache.get(msg.getMId()) != null) {
                continue;
            }
            mDedupCache.put(msg.getMId(), mLock);

            switch (msg.getMType()) {

                case 1:
                case 11:
                case 25:
                case 98: {
                    // Only messages with isSelf 0 reach the chat list for these types.
                    if (msg.isSelf() == 0) {
                        addToMessageList(msg);
                    }
                } continue;

                // 礼物
                case 4:
                    // Combo gifts go straight to the normal queue; known gifts go to the gift
                    // queue; unknown gifts are fetched first.
                    if (GiftManager.getInstance().containsComboGift(msg.getGiftId())) {
                        addToNormalQueue(msg);
                    } else {
                        if (GiftManager.getInstance().getGiftById(msg.getGiftId()) != null) {
                            mGiftQueue.add(msg);
                        } else {
                            fetchGiftInfo(msg);
                        }
                    }
                    continue;

                case 5:
                    addToMessageList(msg);
                    updatePendingMsg(msg);
                    continue;

                case 3:
                case 6:
                case 7:
                case 9:
                case 29:
                case 41:
                case 48:
                case 51:
                case 57:
                case 74:
                case 75:
                case 80:
                case 87:
                    addToMessageList(msg);
                    continue;

                case 16:
                case 17:
                case 56:
                case 71:
                case 72:
                case 85:
                case 88:
                case 92:
                case 96:
                case 97:
                case 101:
                case 102:
                    addToAnimQueue(msg);
                    break;

                // Own messages are put at the head of selfMsg and others at its tail, so within
                // one batch a user's own feed messages come first.
                case 10:
                case 20:
                case 53:
                case 54:
                case 77:
                case 99: {
                    if (msg.isSelf() != 0) {
                        selfMsg.addFirst(msg);
                    } else {
                        selfMsg.addLast(msg);
                    }
                } continue;

                // Own messages go first; messages for another room go to the room-fan queue; the
                // rest go to the tail.
                case 81:
                    if (msg.isSelf() == 1) {
                        selfMsg.addFirst(msg);
                    } else if (msg.getZId() != 0 && msg.getZId() != mRoomId) {
                        mRoomFanQueue.add(msg);
                    } else {
                        selfMsg.add(msg);
                    }
                    continue;

                case 78:
                case 79: {
                    dispatchLiveMessage(msg);
                } continue;

                case 89:
                    mSvgaQueue.add(msg);
                    break;

                case 86:
                    mUpdateQueue.add(msg);
                    break;
                case 76:
                    mPraiseQueue.add(msg);
                    break;
                case 104:
                    loadMagicGiftVideo(msg);
                    break;
                case 46:
                    // The lucky item is attached now, and the message reaches the animation queue
                    // 5 s later on the Handler. cancelPending removes it if the room is left
                    // before then.
                    msg.setExtra(data.getLuckyItem());
                    mHandler.postDelayed(() -> addToAnimQueue(msg), 5000);
                    break;
                case 100: {
                    GuessGiftDialogManager.INSTANCE.enqueue(msg);
                } break;
                case 44:
                case 70:
                    mSpecialQueue.add(msg);
                    break;

                case 95:
                    ExtraInfo extraInfo = msg.getExtraInfoData();
                    List<Svga> svgas = extraInfo != null ? extraInfo.getSvgaList() : null;
                    // With an SVGA list, the message is queued. Without one, EventBus code 3030 is
                    // posted only when extraInfo exists and its result is not -1; otherwise
                    // nothing happens.
                    if (svgas != null && !svgas.isEmpty()) {
                        addToNormalQueue(msg);
                        break;
                    } else {
                        if (extraInfo != null) {
                            if (extraInfo.getResult() != -1) {
                                EventBus.getDefault().post(new EventBusMessage(3030,extraInfo,null));
                            }
                        }
                        break;
                    }

                case 93:
                    mCardQueue.add(msg);
                    break;
                case 69:
                case 82:
                case 83:
                case 90:
                case 94:
                    addToNormalQueue(msg);
                    break;
                case 103:
                    EventBus.getDefault().post(new EventBusMessage(3036, msg, null));
                    break;

                case 91: {
                    mAlertQueue.add(msg);
                } continue;
            }
        }

        // Feed messages are added in one batch after the loop, keeping the self-first order built
        // above.
        if (!selfMsg.isEmpty()) {
            mFeedQueue.addAll(selfMsg);
        }
        // Once the list exceeds 300, removeWithCount gets index 0 and size minus 200; for example,
        // 350 entries gives 150.
        if (mMessageList.size() > 300) {
            final int size = mMessageList.size() - 200;
            mMessageList.removeWithCount(0, size);
        }
    }

    /**
     * Marks the manager as in foreground and starts the loop at once.
     */
    public void resume() {
        mPaused = false;
        triggerPoll();
    }

    public void triggerPoll() {
        // Collapses repeated triggers, such as bursts of pushes, into one tick.
        mHandler.removeMessages(mMsgTick);
        mHandler.sendEmptyMessage(mMsgTick);
    }

    /**
     * Returns true once a request has been sent, false when no room is set. Besides the id cursors
     * it sends the wheel state, the fatebox state, the device id, and 1 or 0 for foreground.
     */
    public boolean fetchMessages() {
        if (mRoomId <= 0) {
            return false;
        }
        boolean isForeground = ActivityStateManager.getInstance().isForeground(); // 是否前台

        mRequestDisposable = mLiveService.zMsg(mRoomId, mLastMsgId, mLastPkMsgId, mUserId,
                        WheelViewManager.isWheelShowing() ? 1 : 0, WheelViewManager.getFateboxState(), SysInit.instance.getDeviceId(), isForeground ? 1 : 0)
                .subscribe(
                        LiveMessageManager.this::onMessagesFetched,
                        LiveMessageManager::ignorePollError
                );
        return true;
    }

    public LiveMsgData pollSpecialMsg() {
        if (mSpecialQueue.isEmpty()) {
            return null;
        }
        return mSpecialQueue.pop();
    }

    /**
     * Messages for the current room are served before other-room messages.
     */
    public LiveMsgData pollNormalMsg() {
        if (!mNormalQueue.isEmpty()) {
            return mNormalQueue.pop();
        }
        if (!mOtherRoomQueue.isEmpty()) {
            return mOtherRoomQueue.pop();
        }
        return null;
    }

    public LiveMsgData pollSvgaMsg() {
        if (mSvgaQueue.isEmpty()) {
            return null;
        }
        return mSvgaQueue.pop();
    }

    public LinkedList<LiveMsgData> drainFeedMsgs() {
        LinkedList<LiveMsgData> temp = new LinkedList<>(mFeedQueue);
        mFeedQueue.clear();
        return temp;
    }

    public LinkedList<LiveMsgData> drainFilteredFeed() {
        // Removes and returns every feed message except type 77, which stays queued until
        // drainFeedMsgs.
        final Iterator<LiveMsgData> iterator = mFeedQueue.iterator();
        LinkedList<LiveMsgData> remove = new LinkedList<>();
        while (iterator.hasNext()) {
            LiveMsgData next = iterator.next();
            if (next.getMType() != 77) {
                remove.add(next);
            }
        }
        mFeedQueue.removeAll(remove);
        return remove;
    }

    public LinkedList<LiveMsgData> drainUpdateMsgs() {
        LinkedList<LiveMsgData> temp = new LinkedList<>(mUpdateQueue);
        mUpdateQueue.clear();
        return temp;
    }

    public LinkedList<LiveMsgData> drainPraiseMsgs() {
        LinkedList<LiveMsgData> temp = new LinkedList<>(mPraiseQueue);
        mPraiseQueue.clear();
        return temp;
    }

    /**
     * Hands out the pending message only when its YUId equals uid, then clears it; otherwise the
     * message stays.
     */
    public LiveMsgData pollPendingMsgByUid(String uid) {
        if (mPendingMsg != null && StringHelper.isNotEmpty(mPendingMsg.getYUId())) {
            if (mPendingMsg.getYUId().equals(uid)) {
                LiveMsgData temp = mPendingMsg;
                mPendingMsg = null;
                return temp;
            }
        }
        return null;
    }

    public LinkedList<LiveMsgData> drainRoomFanMsgs() {
        LinkedList<LiveMsgData> temp = new LinkedList<>(mRoomFanQueue);
        mRoomFanQueue.clear();
        return temp;
    }

    public LinkedList<LiveMsgData> drainAlertMsgs() {
        LinkedList<LiveMsgData> temp = new LinkedList<>(mAlertQueue);
        mAlertQueue.clear();
        return temp;
    }

    public LiveMsgData pollCardMsg() {
        if (mCardQueue.isEmpty()) {
            return null;
        }
        return mCardQueue.pop();
    }

    /**
     * Returns the live list itself rather than a copy and installs a fresh empty queue.
     */
    public List<LiveMsgData> takeGiftQueue() {
        final LinkedList<LiveMsgData> result = mGiftQueue;
        mGiftQueue = new LinkedList<>();
        return result;
    }

    /**
     * Returns only the messages with isSyncShow set; the rest are discarded with the clear.
     */
    public List<LiveMsgData> drainSyncGiftMsgs() {
        LinkedList<LiveMsgData> temp = new LinkedList<>();
        for (LiveMsgData data : mGiftQueue) {
            if (data.isSyncShow()) {
                temp.add(data);
            }
        }
        mGiftQueue.clear();
        return temp;
    }

    /**
     * Returns null, not an empty list, when nothing is waiting. Once mMsgById holds more than 300
     * entries, the keys at its lowest indices are removed down to 200; for example, 320 entries
     * loses 120. Keys are collected first because removing while reading keyAt would shift the
     * positions.
     */
    public List<LiveMsgData> drainMessageList() {
        if (mMessageList.isEmpty()) {
            return null;
        }
        final LinkedList<LiveMsgData> msgList = new LinkedList<>(mMessageList);
        mMessageList.clear();
        if (mMsgById.size() > 300) {
            final int size = mMsgById.size() - 200;
            final List<Long> keySet = new ArrayList<>();
            for (int i = 0; i < size; ++i) {
                keySet.add(mMsgById.keyAt(i));
            }
            for (int i = 0; i < size; ++i) {
                mMsgById.remove(keySet.get(i));
            }
        }
        return msgList;
    }

    public LiveMsgData pollAnimMsg() {
        if (mAnimQueue.isEmpty()) {
            return null;
        }
        return mAnimQueue.pop();
    }

    public RoomData getRoom() {
        return mRoom;
    }

    public int getLiveType(){
        return mLiveType;
    }

    public long getRoomId() {
        return mRoomId;
    }

    /**
     * Adds straight to the chat list, bypassing the dedup cache and the type sorting.
     */
    public void addMessage(LiveMsgData data) {
        if (data == null) {
            return;
        }
        mMessageList.add(data);
    }

    /**
     * reset sets the room id to 0 and cancels pending work, so the new id is set afterwards. Both
     * cursors are zeroed before the first poll.
     */
    public void enterRoom(long roomId) {
        reset();
        mRoomId = roomId;
        mLastMsgId = 0;
        mLastPkMsgId = 0;
        triggerPoll();
    }

    public void cancelPending() {
        // A null token removes every message and posted runnable, including delayed type 46
        // animations.
        mHandler.removeCallbacksAndMessages(null);
        if (mRequestDisposable != null) {
            mRequestDisposable.dispose();
        }
    }

    /**
     * Applies the same caps and routing as addToNormalQueue, but inserts at index. The index must
     * lie within the chosen queue's size after trimming.
     */
    public void addMsgAt(int index, LiveMsgData msg) {
        if (mNormalQueue.size() >= 100) {
            mNormalQueue.pop();
        }
        if (mOtherRoomQueue.size() >= 100) {
            mOtherRoomQueue.pop();
        }

        if (msg.getZId() != 0 && msg.getZId() != mRoomId) {
            mOtherRoomQueue.add(index, msg);
        } else {
            mNormalQueue.add(index, msg);
        }
    }

    /**
     * Stops the loop and clears the dedup cache, the chat list and most queues. The other-room,
     * room-fan, update and card queues are covered by clearNormalQueues and clearAllQueues. With
     * the room id at 0, no poll is sent until enterRoom.
     */
    public void reset() {
        mEnabled = false;
        cancelPending();
        mDedupCache.evictAll();
        mMessageList.clear();
        mGiftQueue.clear();
        mNormalQueue.clear();
        mFeedQueue.clear();
        mAlertQueue.clear();
        mAnimQueue.clear();
        mSvgaQueue.clear();
        mPraiseQueue.clear();
        mSpecialQueue.clear();
        mLastMsgId = 0;
        mFastMode = false;
        mRoomId = 0;
    }

    public void clearNormalQueues() {
        if (!mNormalQueue.isEmpty()) {
            mNormalQueue.clear();
        }
        if (!mOtherRoomQueue.isEmpty()) {
            mOtherRoomQueue.clear();
        }
    }

    public void clearAllQueues() {
        mFeedQueue.clear();
        mAlertQueue.clear();
        mRoomFanQueue.clear();
        mGiftQueue.clear();
        mNormalQueue.clear();
        mOtherRoomQueue.clear();
        mSpecialQueue.clear();
        mPraiseQueue.clear();
        mUpdateQueue.clear();
        mCardQueue.clear();
    }

    public boolean isInRoom() {
        // True only when the last accepted response marked the room as the user's own and a room
        // is set.
        return mIsSelfRoom && mRoomId != 0;
    }

    public boolean isLiveActive() {
        return mLiveActive;
    }

    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    public void setLiveType(int liveType){
        mLiveType = liveType;
    }

    public void setLiveActive(boolean active) {
        mLiveActive = active;
    }
}
