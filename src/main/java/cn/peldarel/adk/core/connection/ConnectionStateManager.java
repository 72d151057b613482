/*
 * Singleton holding flags that feed a connection state number, plus a 310-second timer. Each
 * setter, and the timeout, stores a flag and calls recomputeState. getConnectionState refreshes
 * the debug flag in debug mode and recomputes before returning. Every branch of recomputeState
 * assigns 0, so getConnectionState returns 0 whatever the flags hold.
 */
package cn.peldarel.adk.core.connection;

import cn.peldarel.adk.base.mananger.DebugModeManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ConnectionStateManager {
    private static ConnectionStateManager instance;
    private int apiBlocked;
    private int mediaBlocked;
    private int serverMode;

    private Disposable timerDisposable;

    private int pollMode;
    public static String MAX_API_NUM_KEY = "cs_max_api_num";
    public static String MAX_MEDIA_NUM_KEY = "cs_max_media_num";
    public static String MAX_PIPE_NUM_KEY = "cs_max_pipe_num";
    /**
     * Same string value as MAX_PIPE_NUM_KEY; PIPE_BACK_HOST_KEY_ALT likewise equals
     * PIPE_BACK_HOST_KEY.
     */
    public static String MAX_PIPE_NUM_KEY_ALT = "cs_max_pipe_num";
    public static String API_BACK_HOST_KEY = "cs_api_back_host";
    public static String MEDIA_BACK_HOST_KEY = "cs_media_back_host";
    public static String PIPE_BACK_HOST_KEY = "cs_pipe_back_host";
    public static String PIPE_BACK_HOST_KEY_ALT = "cs_pipe_back_host";
    public static String PASSPORT_HOST_KEY = "cs_passport_host";

    private ConnectionStateManager() {
        timedOut = 0;
        debugBlocked = 0;
        apiBlocked = 1;
        mediaBlocked = 1;
        serverMode = 0;

        // 为了计时
        scheduleTimeout();
        try {
            // Stored raw, unlike setServerMode, which maps 2 to 1 and anything else to 0. If
            // reading fails, serverMode keeps 0.
            serverMode = SharedPreferenceHelper.getInt2("connect_server_key", 0);
        } catch (Exception ignored) {

        }
        pollMode = 0;
        connectionState = 1;
    }

    /**
     * 重算一下当前网络状态
     */
    private int recomputeState() {
        connectionState = 0;
        if (apiBlocked == 1) {
            connectionState = 0;
        }
        if (mediaBlocked == 1) {
            connectionState = 0;
        }
        if (serverMode == 1) {
            connectionState = 0;
        }
        if (debugBlocked == 1) {
            connectionState = 0;
        }
        return connectionState;
    }

    /**
     * 计时结束时调用
     */
    private void onTimeout() {
        timedOut = 1;
        recomputeState();
    }

    public static ConnectionStateManager getInstance() {
        if (instance == null) {
            instance = new ConnectionStateManager();
        }
        return instance;
    }

    private int timedOut;

    /**
     * 重新开始计时
     */
    public void scheduleTimeout() {
        // Disposing the old subscription keeps at most one timer pending. Each call therefore
        // restarts the full 310000 ms (310 s) wait before onTimeout sets timedOut to 1.
        if (this.timerDisposable != null) {
            this.timerDisposable.dispose();
        }
        // Observable.timer emits on RxJava's computation scheduler by default, so onTimeout runs
        // off the main thread.
        this.timerDisposable = Observable.timer(310000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                onTimeout();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
        clearTimeout();
    }

    private int connectionState;

    public int getConnectionState() {
        // In debug mode, every read first copies the debug connect setting into debugBlocked.
        if (DebugModeManager.getInstance().isDebugMode()) {
            setDebugBlocked(DebugModeManager.getInstance().isDebugConnectMode());
        }
        recomputeState();

        return connectionState;

    }

    public void setMediaBlocked(boolean mediaBlocked) {
        // Passing true stores 0 and false stores 1. setDebugBlocked and setApiBlocked use the same
        // inverted mapping.
        if (mediaBlocked) {
            this.mediaBlocked = 0;
        } else {
            this.mediaBlocked = 1;
        }
        recomputeState();
    }

    private int debugBlocked;

    /**
     * Debug 模式用
     */
    public void setDebugBlocked(boolean debugBlocked) {
        if (debugBlocked) {
            this.debugBlocked = 0;
        } else {
            this.debugBlocked = 1;
        }
        recomputeState();
    }

    public void setApiBlocked(boolean apiBlocked) {
        if (apiBlocked) {
            this.apiBlocked = 0;
        } else {
            this.apiBlocked = 1;
        }
        recomputeState();
    }

    public void setServerMode(int serverMode) {
        if (serverMode == 2) {
            this.serverMode = 1;
        } else {
            this.serverMode = 0;
        }
        recomputeState();
    }

    public void clearTimeout() {
        timedOut = 0;
    }
}
