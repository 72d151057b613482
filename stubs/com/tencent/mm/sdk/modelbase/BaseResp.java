// Stand-in for the legacy WeChat SDK (libammsdk): com.tencent.mm.sdk.modelbase.BaseResp (WeChat's answer; errCode 0 = OK).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public static final class ErrCode {
        public static final int ERR_OK = 0;
        public static final int ERR_COMM = -1;
        public static final int ERR_USER_CANCEL = -2;

        private ErrCode() {
        }
    }

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;
}
