// Stand-in for the Xiaomi push SDK: com.xiaomi.mipush.sdk.ErrorCode.
package com.xiaomi.mipush.sdk;

public final class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_SERVICE_UNAVAILABLE = 70000001;

    private ErrorCode() {
    }
}
