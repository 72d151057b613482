package cn.peldarel.adp.lib.camera;

import android.hardware.Camera;

/**
 * Opens a camera by id; null when it is missing or taken.
 */
public class CameraAllocHelper {

    @SuppressWarnings("deprecation")
    public static Camera open(int cameraId) {
        try {
            return Camera.open(cameraId);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
