// Stand-in for the WeBank face-verify SDK: com.webank.mbank.wehttp.WeReq (one request to the WeBank verification server).
// The verification server is an outside service that this host can't reach: every request reports
// onStart, then a network failure, then onFinish, on the main thread.
package com.webank.mbank.wehttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class WeReq {
    public enum ErrType { NETWORK, SERVER, LOCAL }

    public interface WeCallback<T> {
        void onStart(WeReq req);

        void onSuccess(WeReq req, T response);

        void onFailed(WeReq req, int errType, int httpCode, String msg, IOException e);

        void onFinish();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final WeOkHttp client;
    private final String path;

    public WeReq(WeOkHttp client, String path) {
        this.client = client;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Sends the request; the service can't be reached from here, so the callback gets a network failure. */
    public <T> void execute(WeCallback<T> callback) {
        MAIN.post(() -> {
            callback.onStart(this);
            IOException e = new IOException("verification server not reachable: " + path);
            callback.onFailed(this, ErrType.NETWORK.ordinal(), 0, e.getMessage(), e);
            callback.onFinish();
        });
    }

    public <T> void execute(BaseCallback<T> callback) {
        MAIN.post(() -> {
            IOException e = new IOException("verification server not reachable: " + path);
            callback.onFailed(this, ErrType.NETWORK, 0, e.getMessage(), e);
        });
    }
}
