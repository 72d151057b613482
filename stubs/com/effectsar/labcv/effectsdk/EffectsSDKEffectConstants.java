// Stand-in for EffectsAR labcv com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants (texture formats, rotations).
package com.effectsar.labcv.effectsdk;

public class EffectsSDKEffectConstants {
    public enum TextureFormat { Texure2D, Texture_Oes }

    public enum Rotation { CLOCKWISE_ROTATE_0, CLOCKWISE_ROTATE_90, CLOCKWISE_ROTATE_180, CLOCKWISE_ROTATE_270 }
}
