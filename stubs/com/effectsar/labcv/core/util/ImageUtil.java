// Stand-in for EffectsAR labcv com.effectsar.labcv.core.util.ImageUtil (GL texture helpers of the beauty SDK).
// The effect SDK's native part is absent here, so no texture is converted: g (convert) hands back the
// input texture, e (prepare an output texture) has none to give (0), b (copy) and f (release) do nothing.
package com.effectsar.labcv.core.util;

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;

public class ImageUtil {
    public static class Transition {
        private boolean flipHorizontal;
        private boolean flipVertical;

        /** Adds a flip along x and/or y. */
        public Transition a(boolean x, boolean y) {
            flipHorizontal ^= x;
            flipVertical ^= y;
            return this;
        }
    }

    public int g(int textureId, EffectsSDKEffectConstants.TextureFormat srcFormat, EffectsSDKEffectConstants.TextureFormat dstFormat,
                 int width, int height, Transition transition) {
        return textureId;
    }

    public int e(int width, int height) {
        return 0;
    }

    public void b(int srcTexture, int dstTexture, EffectsSDKEffectConstants.TextureFormat srcFormat,
                  EffectsSDKEffectConstants.TextureFormat dstFormat, int width, int height, Transition transition) {
    }

    public void f() {
    }
}
