// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.camera.CameraFlashSelector (picks Camera.Parameters.FLASH_MODE_OFF when supported).
package com.webank.facelight.ui.camera;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

public class CameraFlashSelector implements FeatureSelector<String> {
    @Override
    public String a(List<String> supported, CameraV camera) {
        return supported != null && supported.contains(Camera.Parameters.FLASH_MODE_OFF) ? Camera.Parameters.FLASH_MODE_OFF : null;
    }
}
