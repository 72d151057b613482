/*
 * Runs two timed polling loops for a video room on one Handler: what 1 requests room messages
 * after lastMsgId, what 2 requests the wait status. Callers use the static start and stop helpers,
 * which deliver actions through startService to dispatchCommand; stop requests act only when their
 * vId matches the room being polled. Replies come back through two HTTP listeners and are reposted
 * on EventBus only while their loop's flag is set. Each tick sends a request and schedules the
 * next after pollInterval milliseconds, without waiting for the reply.
 */
package cn.peldarel.chatroom;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.manager.SyncManager;
import cn.peldarel.adk.core.BaseService;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.chatroom.network.ChatRoomRequestFactory;
import cn.peldarel.chatroom.network.message.PullMsgMessage;

import org.greenrobot.eventbus.EventBus;

public class PollVideoService extends BaseService {

    /**
     * Milliseconds between ticks; 1000 unless sync config supplies vmsgPollingTime when the
     * service is created.
     */
    private int pollInterval = 1000;

    // what 1 polls room messages, what 2 polls the wait status
    private Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    pollMsg();
                    break;
                case 2:
                    pollWait();
                    break;
            }
        }
    };

    /**
     * Each loop runs only while its flag is true; the poll methods and the listeners both check
     * it.
     */
    private boolean msgPolling = false;
    private boolean waitPolling = false;

    /**
     * Room of each loop, -1 until set; stop intents must carry the matching vId to take effect.
     */
    private long msgVId = -1;
    private long waitVId = -1;
    /**
     * Cursor sent with each pull request and advanced by every successful reply.
     */
    long lastMsgId = -1;

    private HttpMessageListener msgListener = new HttpMessageListener(1028010) {
        @Override
        protected void dispatchResponsedMessage(HttpResponsedMessage httpResponsedMessage) {
            // lastMsgId advances even after message polling stops, so a restart for the same room
            // resumes from the newest reply; only posting depends on msgPolling.
            if (!httpResponsedMessage.hasError()) {
                PullMsgMessage message = (PullMsgMessage) httpResponsedMessage;
                lastMsgId = message.lastMsgId;
                if (!msgPolling) {
                    return;
                }
                EventBus.getDefault().post(message);
            }
        }
    };

    private HttpMessageListener waitListener = new HttpMessageListener(1028005) {
        @Override
        protected void dispatchResponsedMessage(HttpResponsedMessage httpResponsedMessage) {
            if (!httpResponsedMessage.hasError()) {
                if (!waitPolling) {
                    return;
                }
                // The whole response is posted, and EventBus delivers it to subscribers of its
                // type.
                EventBus.getDefault().post(httpResponsedMessage);
            }
        }
    };

    public static void startMsgPolling(Context context, long vId, long lastMsgId) {
        Intent intent = new Intent(context, PollVideoService.class);
        intent.setAction("polling_video_msg");
        intent.putExtra("vId", vId);
        intent.putExtra("lastMsgId", lastMsgId);
        context.startService(intent);
    }

    public static void startWaitPolling(Context context, long vId) {
        Intent intent = new Intent(context, PollVideoService.class);
        intent.setAction("polling_video_wait");
        intent.putExtra("vId", vId);
        context.startService(intent);
    }

    public static void stopWaitPolling(Context context, long vId) {
        Intent intent = new Intent(context, PollVideoService.class);
        intent.setAction("stop_video_wait");
        intent.putExtra("vId", vId);
        context.startService(intent);
    }

    public static void stopMsgPolling(Context context, long vId) {
        Intent intent = new Intent(context, PollVideoService.class);
        intent.setAction("stop_video_msg");
        intent.putExtra("vId", vId);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerListener(waitListener);
        registerListener(msgListener);

        // Read once at creation, so later config changes do not reach a running service.
        SyncextData syncextData = SyncManager.getInstance().getSyncextData();
        if (syncextData != null && syncextData.conf != null) {
            pollInterval = syncextData.conf.vmsgPollingTime;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return dispatchCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        msgPolling = false;
        waitPolling = false;
        // Drops pending ticks of both loops so no request is sent after destruction.
        pollHandler.removeCallbacksAndMessages(null);
        unRegisterListener(msgListener);
        unRegisterListener(waitListener);
    }

    private int dispatchCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();

            // Ends the wait loop when its vId matches this intent's, then starts the message loop.
            if ("polling_video_msg".equals(action)) {
                endWaitPolling(intent);
                beginMsgPolling(intent);
            } else if ("polling_video_wait".equals(action)) {
                beginWaitPolling(intent);
            } else if ("stop_video_msg".equals(action)) {
                endMsgPolling(intent);
            } else if ("stop_video_wait".equals(action)) {
                endWaitPolling(intent);
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which the check above skips.
        return START_STICKY;
    }

    private void beginMsgPolling(Intent intent) {
        // waitPolling is cleared whatever room the wait loop had, so the wait loop stops even when
        // it belongs to another vId.
        waitPolling = false;
        msgPolling = true;
        long vId = intent.getLongExtra("vId", -1);
        long lastMsgId = intent.getLongExtra("lastMsgId", -1);
        // A new room takes lastMsgId from the intent; the same room keeps the cursor replies have
        // advanced. Example: msgVId 7 at cursor 120, and a new start for 7 with 100 keeps 120.
        if (vId != msgVId) {
            msgVId = vId;
            this.lastMsgId = lastMsgId;
        }
        // Clears queued ticks of both kinds before the immediate first tick, so the message loop
        // never runs twice over.
        pollHandler.removeCallbacksAndMessages(null);
        pollHandler.sendEmptyMessage(1);
    }

    private void endMsgPolling(Intent intent) {
        long vId = intent.getLongExtra("vId", -1);
        // A stop for a room other than msgVId is ignored.
        if (vId == msgVId) {
            msgPolling = false;
            pollHandler.removeMessages(1);
        }
    }

    private void beginWaitPolling(Intent intent) {
        long vId = intent.getLongExtra("vId", -1);
        // A repeated request for the current wait room does nothing while its loop runs, so the
        // loop is not restarted. A new room replaces any running loop.
        if (vId != waitVId || !waitPolling) {
            waitVId = vId;
            waitPolling = true;
            pollHandler.removeCallbacksAndMessages(null);
            pollHandler.sendEmptyMessage(2);
        }
    }

    private void endWaitPolling(Intent intent) {
        long vId = intent.getLongExtra("vId", -1);
        if (vId == waitVId) {
            waitPolling = false;
            pollHandler.removeMessages(2);
        }
    }

    final void pollMsg() {
        // Each tick sends one pull from the current cursor and queues the next; requests are not
        // tied to replies, so slow replies can overlap.
        if (msgPolling) {
            sendMessage(ChatRoomRequestFactory.createPullMsgMessage(AccountManager.getInstance().getUId(), msgVId, lastMsgId));
            pollHandler.sendEmptyMessageDelayed(1, pollInterval);
        } else {
            // Once the flag is cleared the loop ends by not rescheduling, and any queued tick is
            // removed.
            pollHandler.removeMessages(1);
        }
    }

    final void pollWait() {
        // Same pattern as pollMsg, for the wait loop and waitVId.
        if (waitPolling) {
            sendMessage(ChatRoomRequestFactory.createWaitPollMessage(waitVId));
            pollHandler.sendEmptyMessageDelayed(2, pollInterval);
        } else {
            pollHandler.removeMessages(2);
        }
    }
}
