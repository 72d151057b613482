// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.camera.CameraFlashFallbackSelector (picks the first supported mode).
package com.webank.facelight.ui.camera;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

public class CameraFlashFallbackSelector implements FeatureSelector<String> {
    @Override
    public String a(List<String> supported, CameraV camera) {
        return supported == null || supported.isEmpty() ? null : supported.get(0);
    }
}
