/*
 * Polls the server for chat messages on a Handler-driven loop and hands each response to the UI as
 * a PollingResponsedMessage. Message 1 decides whether to wait or poll, message 2 sends the
 * request and records its time, and message 3 marks the request finished and runs message 1 again.
 * These steps share requestInFlight, lastRequestTime and forcePoll. pendingCIds goes out with the
 * next request only.
 */
package cn.peldarel.adk.core.connection;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.data.PollingData;
import cn.peldarel.adk.core.util.Md5;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.UniqueIdGenerator;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.BBChat;
import cn.peldarel.baobao.chat.message.PollingResponsedMessage;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.common.util.DeviceIDMananger;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class PollingManager {
    private static PollingManager instance;
    /**
     * Minimum gap of 10 s between polls while the app is in the foreground.
     */
    private static long POLL_INTERVAL_MS = 10 * 1000;
    private static final int messageId = UniqueIdGenerator.getInstance().generateId();
    private String pendingCIds;

    private boolean requestInFlight = false;
    private long lastRequestTime = 0;
    private boolean forcePoll = false;

    CommonService commonService = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class);
    private Disposable requestDisposable;

    /**
     * Wraps the response as command 1007001, with a fresh request of the same command as its
     * origin and error 200, and copies errno and usermsg into the status. An exception thrown here
     * is passed by RxJava to the error consumer, so it also restarts polling.
     */
    private static void dispatchPollingData(PollingData mData) throws Exception {
        PollingResponsedMessage resMsg = new PollingResponsedMessage(1007001);
        BBBaseHttpMessage orginMsg = new BBBaseHttpMessage(1007001);
        resMsg.setOrginalMessage(orginMsg);
        resMsg.mSocketCmd = 1001;
        resMsg.mData = mData;
        resMsg.setError(200);
        resMsg.setStatusCode(mData.error.getErrno(), mData.error.getUsermsg());

        MessageManager.getInstance().dispatchResponsedMessageToUI(resMsg);
    }

    private boolean sendPollingRequest() {
        if (!BBAccount.instance.getHasLogin()) {
            return false;
        }
        // Disposing the previous subscription means only the newest request delivers a response.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }

        BBChat bbChat = BBChat.instance;
        HashMap<String, Object> params = new HashMap<>();
        int live = 0;
        if (!ActivityStateManager.getInstance().isInBackground() && ActivityStateManager.getInstance().isLive()) {
            live = 1;
        }

        long lastMid = bbChat.getLastMid();
        long lastUmid = bbChat.getLastUMid();
        long lastFmid = bbChat.getLastFmMid();

        params.put("lastMId", lastMid);
        params.put("lastUMId", lastUmid);
        params.put("lastFmMId", lastFmid);
        params.put("live", live);
        params.put("page", 0);

        if (pendingCIds != null) {
            params.put("cIds", pendingCIds);
        }
        String deviceId = DeviceIDMananger.Companion.getInstance().getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = Md5.md5String(deviceId);
            params.put("deviceKey", deviceId);
        }

        // pendingCIds is cleared before the request completes, so a failed request does not send
        // them again.
        pendingCIds = null;
        requestDisposable = commonService.imGetmsg(params).subscribe(new Consumer<PollingData>() {
            @Override
            public void accept(PollingData getmessageData) throws Exception {
                dispatchPollingData(getmessageData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onPollingError(throwable);
            }
        });

        return true;
    }

    public static PollingManager getInstance() {
        if (instance == null) {
            instance = new PollingManager();
        }
        return instance;
    }

    /**
     * Created without a Looper argument, so it uses the Looper of the thread that first calls
     * getInstance; that thread must have one.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    long now = System.currentTimeMillis();
                    // A lastRequestTime in the future is reset to now. Otherwise, an in-flight
                    // request younger than 3 s ends this round with nothing rescheduled.
                    if (requestInFlight && lastRequestTime > now) {
                        lastRequestTime = System.currentTimeMillis();
                    } else if (requestInFlight && (now - lastRequestTime) < 3000) {
                        return false;
                    }
                    boolean isInBack = ActivityStateManager.getInstance().isInBackground();
                    long interval = now - lastRequestTime;
                    // Example: a last request 4000 ms ago, in the foreground, gives a 6000 ms wait
                    // before message 1 runs again. In the background nothing is posted, so the
                    // loop pauses until message 1 or 3 is posted again.
                    if (!isInBack && interval < POLL_INTERVAL_MS) {
                        long delay = POLL_INTERVAL_MS - (now - lastRequestTime);
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, delay);
                    }
                    // forcePoll sends even inside the 10 s gap. At 10 s or more, a request goes
                    // out even while the previous one is still in flight.
                    if (!isInBack && (forcePoll || interval >= POLL_INTERVAL_MS)) {
                        handler.removeMessages(2);
                        handler.sendEmptyMessage(2);
                    }
                    break;
                }
                case 2: {
                    boolean success = sendPollingRequest();
                    if (success) {
                        // These flags change only when a request was actually sent; when not
                        // logged in, nothing is posted from here. After a successful send, only
                        // restartPolling (also reached on error) or requestImmediatePoll posts
                        // message 1 again.
                        requestInFlight = true;
                        lastRequestTime = System.currentTimeMillis();
                        forcePoll = false;
                    }
                    break;
                }
                case 3: {
                    requestInFlight = false;
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(1);
                }
            }
            return false;
        }
    });

    public void restartPolling() {
        this.handler.removeMessages(3);
        this.handler.sendEmptyMessage(3);
    }

    public void requestImmediatePoll() {
        forcePoll = true;
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessage(1);
    }

    public void stopPolling() {
        // An in-flight request is not disposed here. If it later fails, onPollingError posts
        // message 3 and the loop starts again.
        this.handler.removeCallbacksAndMessages(null);
        MessageManager.getInstance().removeMessage(messageId);
    }

    private static void onPollingError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getInstance().restartPolling();
    }

    public void setPendingCIds(String pendingCIds) {
        this.pendingCIds = pendingCIds;
    }

    public void stopPollingWhen(boolean stop) {
        if (!stop) {
            return;
        }
        stopPolling();
    }
}
