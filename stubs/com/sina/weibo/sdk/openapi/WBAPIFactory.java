// Stand-in for the Weibo SDK: com.sina.weibo.sdk.openapi.WBAPIFactory.
// Neither the Weibo app nor its services are on this host: registerApp reports onInitFailure, Weibo is
// reported not installed, a sign-in reports onError, and a share is answered with onError when its
// result is asked for (doResultIntent). Callbacks run on the main thread.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public final class WBAPIFactory {
    /** Error code: Weibo is not available. */
    public static final int ERROR_NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE = "Weibo is not available on this device";

    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private final Handler mainHandler = new Handler(Looper.getMainLooper());

            @Override
            public void registerApp(Context ctx, AuthInfo authInfo, SdkListener listener) {
                if (listener != null) {
                    mainHandler.post(() -> listener.onInitFailure(new IllegalStateException(NOT_AVAILABLE)));
                }
            }

            @Override
            public boolean isWBAppInstalled() {
                return false;
            }

            @Override
            public void authorize(Activity activity, WbAuthListener listener) {
                if (listener != null) {
                    mainHandler.post(() -> listener.onError(new UiError(ERROR_NOT_AVAILABLE, NOT_AVAILABLE, null)));
                }
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                if (callback != null) {
                    callback.onError(new UiError(ERROR_NOT_AVAILABLE, NOT_AVAILABLE, null));
                }
            }
        };
    }
}
