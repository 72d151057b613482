// Stand-in for the WeBank face-verify SDK: com.webank.facelight.tools.BitmapBlurHelper (blur for the background picture).
package com.webank.facelight.tools;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapBlurHelper {
    private BitmapBlurHelper() {
    }

    public static Bitmap blur(Context context, Bitmap source) {
        return BlurUtils.blur(context, source);
    }
}
