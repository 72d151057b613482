// Stand-in for SenseTime STMobile com.sensetime.stmobileapi.STMobileFaceDetection (native face detector).
// The native detector and its model are absent on this host, so it finds no face: detect returns an
// empty array.
package com.sensetime.stmobileapi;

import android.content.Context;
import android.graphics.Bitmap;

public class STMobileFaceDetection {
    public static final int ST_MOBILE_DETECT_DEFAULT_CONFIG = 0;
    public static final int ST_MOBILE_DETECT_FAST = 0x00000001;

    public STMobileFaceDetection(Context context, int config) {
    }

    public STMobile106[] detect(Bitmap image, int rotation) {
        return new STMobile106[0];
    }

    public void destory() {
    }
}
