// Stand-in for the MSA OAID SDK: com.bun.miitmdid.core.MdidSdkHelper (asks the phone vendor's id service
// for the OAID). This host has no vendor id service: InitSdk answers "device not supported" and the
// listener is not called.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public final class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
