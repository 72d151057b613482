// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.selector.OffFlashSelector (picks Camera.Parameters.FLASH_MODE_OFF when the camera supports it).
package com.webank.facelight.ui.selector;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

public class OffFlashSelector implements FeatureSelector<String> {
    @Override
    public String a(List<String> supported, CameraV camera) {
        return supported != null && supported.contains(Camera.Parameters.FLASH_MODE_OFF) ? Camera.Parameters.FLASH_MODE_OFF : null;
    }
}
