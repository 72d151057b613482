// Stand-in for the Honor push SDK: com.hihonor.push.sdk.HonorPushCallback (result of a push-service request).
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
