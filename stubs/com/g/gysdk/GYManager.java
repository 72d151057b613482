// Stand-in for the Getui one-click login SDK: com.g.gysdk.GYManager (carrier one-click sign-in).
// The carrier sign-in service can't be reached from this host: init, pre-login and login report
// onFailed on the main thread, and there is never a valid pre-login result.
package com.g.gysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GYManager {
    /** Error code: the carrier sign-in service is not available. */
    public static final int CODE_SERVICE_UNAVAILABLE = -1;
    private static final String NOT_AVAILABLE = "one-click login service is not available";

    private static final GYManager INSTANCE = new GYManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean debug;
    private String channel;

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void init(Context context, GyCallBack callBack) {
        fail(callBack);
    }

    public boolean isPreLoginResultValid() {
        return false;
    }

    public GyPreLoginResult getPreLoginResult() {
        return null;
    }

    public void ePreLogin(int timeoutMillis, GyCallBack callBack) {
        fail(callBack);
    }

    public void eAccountLogin(EloginActivityParam param, int timeoutMillis, GyCallBack callBack) {
        fail(callBack);
    }

    private void fail(GyCallBack callBack) {
        if (callBack != null) {
            mainHandler.post(() -> callBack.onFailed(new GYResponse(CODE_SERVICE_UNAVAILABLE, NOT_AVAILABLE, null)));
        }
    }
}
