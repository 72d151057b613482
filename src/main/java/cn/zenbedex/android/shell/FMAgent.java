package cn.zenbedex.android.shell;

import android.content.Context;

/**
 * Entry point of the device-fingerprint SDK: onEvent(context) returns the device black box for a
 * request. The black box is made by the SDK's native core, which is not part of this build (a
 * device part): no black box is made and onEvent returns an empty one. Error codes of the black box
 * are reported to mFMGetBlackBoxCodeCallback when one is set.
 */
public class FMAgent {
    /** Receives the error codes found while the black box was made. */
    public interface FMGetBlackBoxCodeCallback {
        void onResult(int code, String message);
    }

    public static volatile FMGetBlackBoxCodeCallback mFMGetBlackBoxCodeCallback;

    public static String onEvent(Context context) {
        return "";
    }
}
