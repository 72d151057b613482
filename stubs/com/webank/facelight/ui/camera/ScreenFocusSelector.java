// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.camera.ScreenFocusSelector (picks continuous-video focus when supported).
package com.webank.facelight.ui.camera;

import android.content.Context;
import android.hardware.Camera;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

public class ScreenFocusSelector implements FeatureSelector<String> {
    public ScreenFocusSelector(Context context) {
    }

    @Override
    public String a(List<String> supported, CameraV camera) {
        String mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
        return supported != null && supported.contains(mode) ? mode : null;
    }
}
