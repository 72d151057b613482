// Stand-in for the Getui one-click login SDK: com.g.gysdk.GyCallBack.
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
