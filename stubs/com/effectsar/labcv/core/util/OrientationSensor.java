// Stand-in for EffectsAR labcv com.effectsar.labcv.core.util.OrientationSensor (device orientation for the
// beauty effect): e(context) starts listening, d() = orientation in degrees, c() = the matching rotation.
// With no orientation sensor on this host the device stays upright (0 degrees).
package com.effectsar.labcv.core.util;

import android.content.Context;

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;

public final class OrientationSensor {
    private static int orientation;

    private OrientationSensor() {
    }

    public static void e(Context context) {
    }

    public static int d() {
        return orientation;
    }

    public static EffectsSDKEffectConstants.Rotation c() {
        switch (orientation) {
            case 90:
                return EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_90;
            case 180:
                return EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_180;
            case 270:
                return EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_270;
            default:
                return EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_0;
        }
    }
}
