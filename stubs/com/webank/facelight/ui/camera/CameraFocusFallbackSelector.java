// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.camera.CameraFocusFallbackSelector (picks Camera.Parameters.FOCUS_MODE_AUTO when supported).
package com.webank.facelight.ui.camera;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

public class CameraFocusFallbackSelector implements FeatureSelector<String> {
    @Override
    public String a(List<String> supported, CameraV camera) {
        return supported != null && supported.contains(Camera.Parameters.FOCUS_MODE_AUTO) ? Camera.Parameters.FOCUS_MODE_AUTO : null;
    }
}
