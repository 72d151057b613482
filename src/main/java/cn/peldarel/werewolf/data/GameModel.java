/*
 * Keeps the client side of one game and exchanges requests with the game server: it polls the game
 * status, sends player actions and sorts the incoming messages into queues. startPolling runs a
 * Handler loop of MSG_POLL and MSG_SYNC messages that calls requestStatus about once per poll
 * interval. Each status goes to onStatusReceived, which queues the new messages, drops stale
 * statuses and statuses for another game, and posts accepted ones on the UI event bus. Action
 * methods build their requests through newRequest and read the seq ids and selections that callers
 * set beforehand. Any dialog shown is kept in currentDialog, so opening a new one first closes the
 * old one.
 */
package cn.peldarel.werewolf.data;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.view.View;

import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.LiveMsgList;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.eventbus.EventBusStation;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.common.data.CheckedRole;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.devlib.DevLibInterface;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.werewolf.R;
import cn.peldarel.adk.container.FastRemoveArrayList;
import cn.peldarel.werewolf.dialog.RoleDialog;
import cn.peldarel.werewolf.dialog.ShowCardDialog;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;

import java.util.LinkedList;
import java.util.List;

public class GameModel {
    private final String TAG = "GameModel";
    protected GameStatus gameStatus;
    /**
     * Time of the last status request, or of the last skipped poll while in background; MSG_SYNC
     * measures the wait from here.
     */
    private long lastSyncTime = 0;
    /**
     * Milliseconds between polls, set by startPolling; it stays zero until then.
     */
    private long pollInterval;
    private Context context;
    public long gId;

    private final int cacheSize = 1000;

    /**
     * Holds up to 1000 message ids already handled; only presence matters, so every value is
     * cachePlaceholder. Once more than 1000 newer ids have arrived, an evicted id would be
     * accepted again.
     */
    private LruCache<Long, Object> cache = new LruCache<>(cacheSize);
    private Object cachePlaceholder = new Object();

    /**
     * Highest gStatusSeqId accepted so far; -1 lets the first status through.
     */
    private int lastStatusSeqId = -1;

    /**
     * -1 means no seat chosen, and wolfCheck then sends nothing.
     */
    private int wolfCheckSeqId = -1;

    /**
     * -1 means no seat chosen; grabCard and vote refuse to send while it holds.
     */
    private int currentSeqId = -1;
    /**
     * Once set, responses stop scheduling the next sync, so polling ends after any request already
     * in flight. Nothing in this class sets it back to false.
     */
    private boolean stopped;
    /**
     * Callers replace these lists through the setters; prophetCheck and swopCard read them, and
     * prophetCheck may clear the pair list.
     */
    private LinkedList<Integer> selectedPairIds = new LinkedList<>();
    private LinkedList<Integer> selectedSeqIds = new LinkedList<>();

    /**
     * Trimmed to its newest 1000 entries after each batch in handleMsgList.
     */
    private FastRemoveArrayList<LiveMsgData> gameMsgs = new FastRemoveArrayList<>();
    /**
     * Handed over whole, and replaced with a new list, by drainNotifyMsgs.
     */
    private LinkedList<LiveMsgData> pendingNotifyMsgs = new LinkedList<>();
    private LinkedList<LiveMsgData> chatMsgs = new LinkedList<>();
    private LinkedList<LiveMsgData> giftMsgs = new LinkedList<>();

    /**
     * At most one dialog is tracked; dismissDialog closes it and forgets it.
     */
    private Dialog currentDialog;

    public void setGId(int gId) {
        this.gId = gId;
    }

    public void stop() {
        stopped = true;
    }

    public void startPolling() {
        lastSyncTime = System.currentTimeMillis();
        SyncextData stg = StategyManager.getInstance().getSyncextData();
        // gamePTime from the strategy config, or 1000 ms when the config or its app section is
        // missing.
        pollInterval = stg == null ||stg.wfAppConfig == null?1000:stg.wfAppConfig.gamePTime;
        // Clears any pending MSG_POLL or MSG_SYNC, so repeated calls still leave a single loop
        // running.
        pollHandler.removeCallbacksAndMessages(null);
        pollHandler.sendEmptyMessage(MSG_POLL);
    }

    public GameModel(Context context, long gId) {
        this.gId = gId;
        this.context = context;
    }

    /**
     * Built with a Handler.Callback and no Looper, so it runs on the looper of the thread that
     * constructs this model; that thread must have one.
     */
    private Handler pollHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            long timeBetweenSyncs = 0;
            switch (msg.what) {

                case MSG_SYNC:
                    long currentTime = System.currentTimeMillis();
                    // If the clock went backwards, the elapsed time would be negative and the wait
                    // longer than a full interval; clamping makes the wait exactly one interval.
                    if (lastSyncTime > currentTime) {
                        lastSyncTime = currentTime;
                    }

                    timeBetweenSyncs = currentTime - lastSyncTime;
                    // Example: with a 1000 ms interval and a last sync 300 ms ago, the check is
                    // rescheduled 700 ms later; at 1000 ms or more, a poll is posted at once.
                    if (timeBetweenSyncs < pollInterval) {
                        long delete = pollInterval - (timeBetweenSyncs);
                        // Removing first keeps only one pending MSG_SYNC.
                        pollHandler.removeMessages(MSG_SYNC);
                        pollHandler.sendEmptyMessageDelayed(MSG_SYNC, delete);
                    } else {
                        pollHandler.removeMessages(MSG_POLL);
                        pollHandler.sendEmptyMessage(MSG_POLL);
                    }
                    break;
                case MSG_POLL:
                    // In the background no request is sent; the timestamp is refreshed and the
                    // loop checks again one interval later, so it keeps ticking without network
                    // traffic.
                    if(ActivityStateManager.getInstance().isBackground()){
                        lastSyncTime = System.currentTimeMillis();
                        pollHandler.sendEmptyMessageDelayed(MSG_SYNC, pollInterval);
                    }else{
                        // requestStatus always returns true, so this branch always refreshes the
                        // timestamp.
                        if (requestStatus()) {
                            lastSyncTime = System.currentTimeMillis();
                        }
                    }
                   break;
            }

            return false;
        }
    });

    private static final int MSG_SYNC = 0x01;
    private static final int MSG_POLL = 0x02;

    private boolean requestStatus() {

        CommonHttpRequest<GameStatus> request = newRequest(GameStatus.class);
        request.setPath("wfg/status");
        if(gameStatus != null){
            // Sends lastMId from the last accepted status; the first poll after a reset sends
            // none.
            request.addParam("lastMId", gameStatus.lastMId);
        }
        request.send(new ZXHttpCallback<GameStatus>() {

            @Override
            public void onResponse(ZXHttpResponse<GameStatus> response) {
                // The next sync is scheduled on every response, success or failure, and this is
                // what keeps the loop going; nothing here schedules it if a response never
                // arrives.
                if(!stopped){
                    pollHandler.sendEmptyMessageDelayed(MSG_SYNC, pollInterval);
                }
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    return;
                }
                onStatusReceived(response.data);
            }
        });

        return true;
    }

    /**
     * Messages are queued before any check, so even a status later dropped as stale or as
     * belonging to another game still delivers its messages.
     */
    public void onStatusReceived(GameStatus status) {
        if(status != null) {
            handleMsgList(status.msgList);
        }
        // A kicked-out player, but not a spectator, gets event 10003 and the status is not stored;
        // the toast appears only when bolActiveKickOut is 1.
        if(status != null && status.bolSpectator!=1 && status.bolKickOut == 1) {
            if(status.bolActiveKickOut == 1) {
                BdUtilHelper.showToast(context, context.getString(R.string.kickouted_remind));
            }
            EventBusMessage kickoutData = new EventBusMessage(10003);
            EventBusStation.uiBus.post(kickoutData);
            return;
        }
        if(status == null || status.game == null || status.game.gId != gId) {
            return;
        }
        // A change of game status closes any open dialog. This runs before the staleness check, so
        // even a stale status can close one.
        if(this.gameStatus!=null && this.gameStatus.game!=null  && this.gameStatus.game.status!= status.game.status) {
            dismissDialog();
        }

        // Equal seq ids pass. Example: after 7 is accepted, 6 is dropped and another 7 is posted
        // again.
        if (status.gStatusSeqId < lastStatusSeqId) {
            return;
        }
        lastStatusSeqId = status.gStatusSeqId;

        EventBusMessage data = new EventBusMessage(
                10001);
        data.data = status;
        EventBusStation.uiBus.post(data);

        // The field is updated only after the post.
        this.gameStatus = status;
    }

    private void clearMsgs() {
        gameMsgs.clear();
        pendingNotifyMsgs.clear();
        giftMsgs.clear();
        chatMsgs.clear();
        cache.evictAll();
    }

    public GameStatus getGameStatus() {
        return gameStatus;
    }

    /**
     * Clears the seq ids back to -1 so the first status of the next game is accepted, and empties
     * the message queues and the id cache.
     */
    public void reset() {
        this.pollHandler.removeCallbacksAndMessages(null);
        gameStatus = null;
        lastStatusSeqId = -1;
        wolfCheckSeqId = -1;
        currentSeqId = -1;
        clearMsgs();
        dismissDialog();
    }

    public void ready() {
        CommonHttpRequest<Nullable> request = newRequest(null);
        request.setPath("wfg/ready");
        request.send(new ZXHttpCallback<Nullable>() {

            @Override
            public void onResponse(ZXHttpResponse<Nullable> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(DevLibInterface.getContext(), response.error.usermsg);
                    return;
                }
            }
        });
    }

    public void start() {
        CommonHttpRequest<Nullable> request = newRequest(null);
        request.setPath("wfg/start");
        request.send(new ZXHttpCallback<Nullable>() {

            @Override
            public void onResponse(ZXHttpResponse<Nullable> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(DevLibInterface.getContext(), response.error.usermsg);
                    return;
                }
            }
        });
    }

    public void leave() {
        CommonHttpRequest<Nullable> request = newRequest(null);
        request.setPath("wfg/leave");
        // Sent without a callback, so failures are not reported.
        request.send((ZXHttpCallback) null);
    }

    public void voteOver() {
        CommonHttpRequest<GameStatus> request = newRequest(GameStatus.class);
        request.setPath("wfg/vover");
        request.send(new ZXHttpCallback<GameStatus>() {

            @Override
            public void onResponse(ZXHttpResponse<GameStatus> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(DevLibInterface.getContext(), response.error.usermsg);
                    return;
                }
                // The returned status goes through the same checks as a polled one.
                onStatusReceived(response.data);
            }
        });
    }

    public void freeGrab() {
        // Does nothing when the player already holds the free video seat. gameStatus must be
        // non-null here.
        if(gameStatus.game == null || gameStatus.game.selfSeqId == gameStatus.curFreeVideoSeqId){
            return;
        }
        CommonHttpRequest<GameStatus> request = newRequest(GameStatus.class);
        request.setPath("wfg/freegrab");
        request.send(new ZXHttpCallback<GameStatus>() {

            @Override
            public void onResponse(ZXHttpResponse<GameStatus> response) {
                if(!response.isSuccess()){
                    BdUtilHelper.showToast(DevLibInterface.getContext(),response.error.usermsg);
                    return;
                }
                // Stale replies are dropped here as well as inside onStatusReceived.
                if(response.data.gStatusSeqId < lastStatusSeqId){
                    return;
                }
                onStatusReceived(response.data);
            }
        });
    }

    public void freeOver() {
        // Only the player currently holding the free video seat can end it.
        if(gameStatus==null
                || gameStatus.game == null
                || gameStatus.game.selfSeqId != gameStatus.curFreeVideoSeqId ) {
            return;
        }
        CommonHttpRequest<Nullable> request = newRequest(null);
        request.setPath("wfg/freeover");
        request.send(new ZXHttpCallback<Nullable>() {

            @Override
            public void onResponse(ZXHttpResponse<Nullable> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    return;
                }
            }
        });
    }

    public void setWolfCheckSeqId(int wolfCheckSeqId) {
        this.wolfCheckSeqId = wolfCheckSeqId;
    }

    public void setCurrentSeqId(int currentSeqId) {
        this.currentSeqId = currentSeqId;
    }

    public int getCurrentSeqId() {
        return currentSeqId;
    }

    public void setSelectedPairIds(LinkedList<Integer> selectedPairIds) {
        this.selectedPairIds = selectedPairIds;
    }

    public void setSelectedSeqIds(LinkedList<Integer> selectedSeqIds) {
        this.selectedSeqIds = selectedSeqIds;
    }
    public LinkedList<Integer> getSelectedSeqIds(){return selectedSeqIds;}

    /**
     * Returns the seq id the request was sent for, or -1 when no seat was chosen and nothing was
     * sent.
     */
    public int wolfCheck() {
        if (wolfCheckSeqId == -1) {
            return wolfCheckSeqId;
        }
        CommonHttpRequest<CheckedRole> request = newRequest(CheckedRole.class);
        request.setPath("wfg/wolfcheck");
        request.addParam("seqId", wolfCheckSeqId);
        request.send(new ZXHttpCallback<CheckedRole>() {

            @Override
            public void onResponse(ZXHttpResponse<CheckedRole> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    return;
                }
                // A checked role id of -1 shows nothing; any other value replaces the open dialog
                // with a card dialog.
                if(response.data.checkedRoleId != -1) {
                    dismissDialog();
                    ShowCardDialog dialog = new ShowCardDialog(context);
                    dialog.showCard(response.data.checkedRoleId, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dismissDialog();
                        }
                    });
                    currentDialog =  dialog;
                    dialog.show();
                }
            }
        });
        return wolfCheckSeqId;
    }

    public boolean prophetCheck() {
        // Needs exactly one selected seat or a pair of selected cards; otherwise no request is
        // sent.
        if(selectedSeqIds.size()!=1 && selectedPairIds.size()!=2){
            return false;
        }
        CommonHttpRequest<CheckedRole> request = newRequest(CheckedRole.class);
        request.setPath("wfg/prophetcheck");

        // A single selected seat takes precedence over a pair. A pair is sent as one comma-joined
        // string, e.g. ids 3 and 5 become "3,5".
        if(selectedSeqIds.size() == 1){
            request.addParam("seqIds", selectedSeqIds.get(0));
            Log.e(TAG,"prophetcheck : " + selectedSeqIds.get(0));
        }else if(selectedPairIds.size() == 2){
            request.addParam("seqIds", String.valueOf(selectedPairIds.get(0)) + "," + String.valueOf(selectedPairIds.get(1)));
            Log.e(TAG,"prophetcheck : " + String.valueOf(selectedPairIds.get(0)) + "," + String.valueOf(selectedPairIds.get(1)));

        }
        request.send(new ZXHttpCallback<CheckedRole>() {
            @Override
            public void onResponse(ZXHttpResponse<CheckedRole> response) {
                if(!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    return;
                }
                if(response.data.checkedRoleId!=-1) {
                    dismissDialog();
                    ShowCardDialog dialog = new ShowCardDialog(context);
                    dialog.showCard(response.data.checkedRoleId, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dismissDialog();
                        }
                    });
                    currentDialog = dialog;
                    dialog.show();
                }else{
                    selectedPairIds.clear();
                    return ;
                }
            }
        });


        // True means the request was sent, not that a role was revealed.
        return true;
    }


    public boolean grabCard() {
        if (currentSeqId == -1) {
            return false;
        }
        CommonHttpRequest<Nullable> request = newRequest(null);
        request.setPath("wfg/grabcard");
        request.addParam("seqId",currentSeqId);
        request.send(new ZXHttpCallback<Nullable>() {

            @Override
            public void onResponse(ZXHttpResponse<Nullable> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    return;
                }
                EventBusMessage data = new EventBusMessage(
                        10006);
                // Event 10006 is posted only after the server accepts the grab.
                EventBusStation.uiBus.post(data);
            }
        });
        return true;
    }

    public boolean swopCard() {
        // Needs at least two seats. Only the first two are sent, e.g. [2, 4, 6] sends "2,4".
        if(selectedSeqIds.size()<2){
            return false;
        }
        CommonHttpRequest<Nullable> request = newRequest(null);
        request.setPath("wfg/swopcard");
        request.addParam("seqIds",String.valueOf(selectedSeqIds.get(0)) + "," + String.valueOf(selectedSeqIds.get(1)));
        request.send(new ZXHttpCallback<Nullable>() {

            @Override
            public void onResponse(ZXHttpResponse<Nullable> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    return;
                }
                EventBusMessage data = new EventBusMessage(
                        10007);
                EventBusStation.uiBus.post(data);
            }
        });

        return true;
    }

    public boolean vote() {

        if (currentSeqId == -1) {
            return false;
        }
        CommonHttpRequest<Nullable> request = newRequest(null);
        request.setPath("wfg/vote");
        request.addParam("seqId",currentSeqId);
        request.send(new ZXHttpCallback<Nullable>() {

            @Override
            public void onResponse(ZXHttpResponse<Nullable> response) {
                  if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                      return;
                    }
            }
        });
        // True means the vote was sent; a failure is shown only as a toast.
        return true;
    }

    public long getGId() {
        return gId;
    }

    public void joinGame(final int gId, int roleType) {
        CommonHttpRequest request = newRequest(null);
        // roleType 1 joins as a spectator
        if(roleType == 1) {
            request.setPath("wfg/spectate");
        } else {
            request.setPath("wfg/join");
        }
        request.addParam("gId", gId);
        request.send(new ZXHttpCallback() {

            @Override
            public void onResponse(ZXHttpResponse response) {
                // A failed join posts 10003, the same event a kick-out posts.
                if (!response.isSuccess()) {
                    EventBusMessage data = new EventBusMessage(
                            10003);
                    EventBusStation.uiBus.post(data);
                    return;
                }
                // reset runs before setGId and startPolling, so the old game's handler messages,
                // queues and seq ids are gone before polling for the new id begins.
                reset();

                setGId(gId);

                EventBusMessage data = new EventBusMessage(
                        10002);
                EventBusStation.uiBus.post(data);

                startPolling();
            }
        });
    }

    public void spectateSit(int seqId) {
        CommonHttpRequest request = newRequest(null);
        request.setPath("wfg/spectatesit");
        request.addParam("seqId", seqId);
        request.send(new ZXHttpCallback<Nullable>() {

            @Override
            public void onResponse(ZXHttpResponse<Nullable> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    return;
                }

                EventBusMessage data = new EventBusMessage(
                        10004);
                // Event 10004 is posted only after the server accepts the seat.
                EventBusStation.uiBus.post(data);
            }
        });

    }

    public void spectateOut() {
        CommonHttpRequest<Nullable> request = newRequest(null);
        request.setPath("wfg/spectateout");
        request.send(new ZXHttpCallback<Nullable>() {
            @Override
            public void onResponse(ZXHttpResponse<Nullable> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    return;
                }

            }
        });
    }

    public void updateFriend(boolean newStatus, String targetUId) {
        CommonHttpRequest request = newRequest(null);
        // true selects the "fl/add" path and false selects "fl/del", with targetUId sent as yUId.
        if(newStatus == true) {
            request.setPath("fl/add");
        } else {
            request.setPath("fl/del");
        }
        request.addParam("yUId", targetUId);
        if(newStatus == true) {
            request.setPath("fl/add");
        } else {
            request.setPath("fl/del");
        }
        request.addParam("yUId", targetUId);
        request.send(new ZXHttpCallback() {

            @Override
            public void onResponse(ZXHttpResponse response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    return;
                }
            }
        });
    }

    public void kickOut(String yUId) {
        CommonHttpRequest<Nullable> request = newRequest(null);
        request.setPath("wfg/kickout");
        request.addParam("gId", gId);
        request.addParam("yUId", yUId);
        request.send(new ZXHttpCallback<Nullable>() {

            @Override
            public void onResponse(ZXHttpResponse<Nullable> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    return;
                }
            }
        });
    }

    public void toggleRoomProperty() {
        CommonHttpRequest request = newRequest(null);
        request.setPath("wfz/property");
        // gameStatus and its zroom must be non-null. A property of 1 is sent as 0 and any other
        // value as 1; the local status is not changed here.
        request.addParam("zId", gameStatus.zroom.zId);
        request.addParam("property", gameStatus.zroom.property == 1 ? 0 : 1);
        request.send(new ZXHttpCallback() {

            @Override
            public void onResponse(ZXHttpResponse response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    return;
                }
            }
        });
    }

    /**
     * Every request in this class is built here, so each one carries the gId the model holds at
     * the moment it is built.
     */
    public <T> CommonHttpRequest<T> newRequest(Class<T> cls) {
        CommonHttpRequest<T> request = RequestFactory.create(context, cls);
        request.addParam("gId", gId);
        return request;
    }

    /**
     * Shows the player's own role card (the info button); a spectator or a player without a seat
     * has none to show.
     */
    public void showInfo() {
        if (gameStatus == null || gameStatus.bolSpectator == 1 || gameStatus.user == null
                || gameStatus.user.userWerewolf.userGame == null) {
            return;
        }
        // Any open dialog is closed first, so only the role dialog is tracked afterwards.
        dismissDialog();
        RoleDialog dialog = new RoleDialog(context);
        dialog.showRole(gameStatus.user.userWerewolf.userGame.selfRole, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        currentDialog = dialog;
        dialog.show();
    }

    /**
     * Returns whether a dialog was actually closed; clearing the reference makes later calls
     * no-ops.
     */
    public boolean dismissDialog(){
        if(currentDialog != null){
            currentDialog.dismiss();
            currentDialog = null;
            return true;
        }
        return false;
    }

    private void handleMsgList(LiveMsgList msgList) {
        if(msgList == null || msgList.msgNum == 0){
            return ;
        }
        // The list is walked from its last index to its first, and messages are queued in that
        // order.
        for(int i=msgList.msgNum-1;i>=0;i--){
            LiveMsgData msg = msgList.msg.get(i);
            // A message id already in the cache is skipped, so overlapping batches from
            // consecutive polls do not add duplicates.
            if(cache.get(msg.mId) != null) {
                continue;
            }
            cache.put(msg.mId, cachePlaceholder);
            // Type 1 goes to the game list and posts 10005 per message, type 2 waits for
            // drainNotifyMsgs and type 3 goes to gift handling; any other type is marked as seen
            // and dropped.
            switch (msg.mType) {
                case 1:
                    gameMsgs.add(msg);
                    EventBusMessage data = new EventBusMessage(
                            10005);
                    EventBusStation.uiBus.post(data);


                break;
                case 2:
                    pendingNotifyMsgs.add(msg);
                    break;
                case 3:
                    handleGiftMsg(msg);
                    break;
            }
        }
        // Removes the oldest entries, e.g. a list of 1005 loses its first 5.
        if (gameMsgs.size() > 1000) {
            gameMsgs.removeWithCount(0, gameMsgs.size() - 1000);
        }
    }

    private void handleGiftMsg(LiveMsgData msg) {
        // Only gifts that GiftManager knows enter the gift queue; all other type-3 messages are
        // shown as chat.
        if (GiftManager.getInstance().hasGift(msg.giftId)) {
            // 只保留100个礼物
            if(giftMsgs.size() >= 100 ){
                // pop removes the head, which is the oldest gift.
                giftMsgs.pop();
            }
            giftMsgs.add(msg);
            //有礼物的时候隐藏聊天消息
            chatMsgs.clear();
        } else {
            // 消息放到聊天室
            chatMsgs.add(msg);
        }

    }

    //取出最前面的礼物
    public LiveMsgData pollGiftMsg() {
        // Returns null when no gift is waiting.
        if (giftMsgs.isEmpty()) {
            return null;
        }
        return giftMsgs.removeFirst();
    }

    // 取聊天消息
    public LinkedList<LiveMsgData> drainChatMsgs() {
        // The caller gets a shallow copy, and the model's list is emptied.
        LinkedList<LiveMsgData> temp =  ((LinkedList) chatMsgs.clone());
        chatMsgs.clear();
        return temp;
    }

    public void clearChatMsgs() {
        chatMsgs.clear();
    }

    // 取游戏消息
    public List<LiveMsgData> getGameMsgs() {
        // Returns the live list, not a copy; it grows with each status and is trimmed from the
        // front.
        return gameMsgs;
    }

    // 取游戏通知消息
    public LinkedList<LiveMsgData> drainNotifyMsgs() {
        // Swaps in a new list instead of copying, so the returned list is no longer touched by the
        // model.
        LinkedList<LiveMsgData> r = pendingNotifyMsgs;
        pendingNotifyMsgs = new LinkedList<>();
        return r;
    }

}
