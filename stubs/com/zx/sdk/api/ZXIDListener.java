// Stand-in for the ZX ID SDK: com.zx.sdk.api.ZXIDListener.
package com.zx.sdk.api;

public interface ZXIDListener {
    void onSuccess(ZXID zxid);

    void onFailed(int errorCode, String message);
}
