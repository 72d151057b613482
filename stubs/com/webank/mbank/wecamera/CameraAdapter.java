// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.CameraAdapter (camera events; no-ops by default): f opened, b closed.
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;

public class CameraAdapter {
    public void f(CameraDevice device, CameraV camera, CameraConfig config) {
    }

    public void b(CameraDevice device) {
    }
}
