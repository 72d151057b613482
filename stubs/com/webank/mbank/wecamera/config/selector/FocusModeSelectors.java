// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.config.selector.FocusModeSelectors (b = the first supported of the usual focus modes).
package com.webank.mbank.wecamera.config.selector;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.FeatureSelector;

public final class FocusModeSelectors {
    private FocusModeSelectors() {
    }

    public static FeatureSelector<String> b() {
        return (supported, camera) -> {
            if (supported == null) {
                return null;
            }
            for (String mode : new String[]{Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, Camera.Parameters.FOCUS_MODE_AUTO,
                    Camera.Parameters.FOCUS_MODE_FIXED}) {
                if (supported.contains(mode)) {
                    return mode;
                }
            }
            return supported.isEmpty() ? null : supported.get(0);
        };
    }
}
