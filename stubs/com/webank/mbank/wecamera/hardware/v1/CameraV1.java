// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.hardware.v1.CameraV1 (an opened android.hardware.Camera; a = it, c = its id).
package com.webank.mbank.wecamera.hardware.v1;

import android.hardware.Camera;

import com.webank.mbank.wecamera.hardware.CameraV;

public class CameraV1 implements CameraV {
    private final Camera camera;
    private final int cameraId;

    public CameraV1(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }

    public Camera a() {
        return camera;
    }

    public int c() {
        return cameraId;
    }
}
