// Stand-in for the Weibo SDK (old API): com.sina.weibo.sdk.auth.WeiboAuthListener (result of an SSO sign-in).
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {
    void onComplete(Bundle values);

    void onWeiboException(WeiboException e);

    void onCancel();
}
