// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.hardware.CameraProviders (a = the Camera1 provider).
package com.webank.mbank.wecamera.hardware;

public final class CameraProviders {
    private CameraProviders() {
    }

    public static CameraProvider a() {
        return new CameraProvider() {
        };
    }
}
