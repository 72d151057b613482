// Stand-in for the WeBank face-verify SDK: com.webank.facelight.tools.BlurUtils (blurs a picture: shrink by 8 and scale back, filtered).
package com.webank.facelight.tools;

import android.content.Context;
import android.graphics.Bitmap;

public final class BlurUtils {
    private static final int FACTOR = 8;

    private BlurUtils() {
    }

    public static Bitmap blur(Context context, Bitmap source) {
        if (source == null) {
            return null;
        }
        int w = Math.max(1, source.getWidth() / FACTOR);
        int h = Math.max(1, source.getHeight() / FACTOR);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
