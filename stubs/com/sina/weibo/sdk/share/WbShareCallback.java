// Stand-in for the Weibo SDK: com.sina.weibo.sdk.share.WbShareCallback (result of a share). The code implements it in both
// the new form (onComplete/onCancel/onError) and the old one (onWbShareSuccess/Cancel/Fail); the new
// form passes on to the old one, so an override of either is called.
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {
    default void onComplete() {
        onWbShareSuccess();
    }

    default void onCancel() {
        onWbShareCancel();
    }

    default void onError(UiError error) {
        onWbShareFail();
    }

    default void onWbShareSuccess() {
    }

    default void onWbShareCancel() {
    }

    default void onWbShareFail() {
    }
}
