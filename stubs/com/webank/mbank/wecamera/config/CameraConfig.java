// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.config.CameraConfig (the settings an opened camera got; j = preview size).
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.config.feature.Size;

public class CameraConfig {
    private final Size previewSize;

    public CameraConfig(Size previewSize) {
        this.previewSize = previewSize;
    }

    public Size j() {
        return previewSize;
    }
}
