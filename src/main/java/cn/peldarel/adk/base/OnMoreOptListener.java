package cn.peldarel.adk.base;

import cn.peldarel.adk.data.CWhisper;

/**
 * Callback for a more-options action on a CWhisper, with a string key.
 */
public interface OnMoreOptListener {
    void onMoreOpt(CWhisper whisper, String key);
}
