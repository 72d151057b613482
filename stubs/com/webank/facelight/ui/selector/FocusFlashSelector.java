// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.selector.FocusFlashSelector (picks continuous-video focus when supported).
package com.webank.facelight.ui.selector;

import android.content.Context;
import android.hardware.Camera;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

public class FocusFlashSelector implements FeatureSelector<String> {
    public FocusFlashSelector(Context context) {
    }

    @Override
    public String a(List<String> supported, CameraV camera) {
        String mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
        return supported != null && supported.contains(mode) ? mode : null;
    }
}
