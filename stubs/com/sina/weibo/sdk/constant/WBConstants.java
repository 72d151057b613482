// Stand-in for the Weibo SDK (old API): com.sina.weibo.sdk.constant.WBConstants (share result codes).
package com.sina.weibo.sdk.constant;

public final class WBConstants {
    private WBConstants() {
    }

    public static final class ErrorCode {
        public static final int ERR_OK = 0;
        public static final int ERR_CANCEL = 1;
        public static final int ERR_FAIL = 2;

        private ErrorCode() {
        }
    }
}
