// Stand-in for Tencent LiteAV com.tencent.liteav.device.TXDeviceManager (camera control).
// There is no camera on this host: it only remembers which side was asked for.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
