// Stand-in for the Weibo SDK (old API): com.sina.weibo.sdk.auth.sso.SsoHandler (single sign-on through the Weibo app).
// Neither the Weibo app nor its sign-in service is on this host: authorize reports onWeiboException
// on the main thread.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    public void authorize(WeiboAuthListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onWeiboException(new WeiboException("Weibo is not available on this device")));
        }
    }

    /** Results come back through the listener directly here, so there is no activity result to hand over. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
