// Stand-in for the QQ Open SDK: com.tencent.tauth.Tencent (QQ login and share).
// Neither the QQ app nor the QQ sign-in service is on this host: QQ is reported not installed, and a
// login or share reports onError to its listener on the main thread. No token is ever given.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    /** Error code: QQ (app or service) is not available. */
    public static final int ERROR_QQ_NOT_AVAILABLE = -6;
    private static final String NOT_AVAILABLE = "QQ is not available on this device";
    private static boolean permissionGranted;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    /** Results come back through the listener directly here, so there is no activity result to hand over. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Results come back through the listener directly here, so there is no login data to hand over. */
    public static boolean handleLoginData(Intent data, IUiListener listener) {
        return false;
    }

    /** No login ever succeeds here, so there is never a valid session. */
    public boolean isSessionValid() {
        return false;
    }

    public void logout(Context context) {
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        fail(listener);
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        fail(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        fail(listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        fail(listener);
    }

    private void fail(IUiListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onError(new UiError(ERROR_QQ_NOT_AVAILABLE, NOT_AVAILABLE, null)));
        }
    }
}
