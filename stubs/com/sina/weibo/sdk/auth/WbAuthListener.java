// Stand-in for the Weibo SDK: com.sina.weibo.sdk.auth.WbAuthListener (result of a sign-in). The code implements it in
// both the new form (onComplete/onCancel/onError) and the old one (onSuccess/cancel/onFailure); the
// SDK reports in the new form, which passes on to the old one, so an override of either is called.
package com.sina.weibo.sdk.auth;

import com.sina.weibo.sdk.common.UiError;

public interface WbAuthListener {
    default void onComplete(Oauth2AccessToken token) {
        onSuccess(token);
    }

    default void onCancel() {
        cancel();
    }

    default void onError(UiError error) {
        onFailure(error == null ? null : new WbConnectErrorMessage(String.valueOf(error.errorCode), error.errorMessage));
    }

    default void onSuccess(Oauth2AccessToken token) {
    }

    default void cancel() {
    }

    default void onFailure(WbConnectErrorMessage error) {
    }
}
