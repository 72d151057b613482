package net.ixvaza.streaming.extern;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * Camera1 setting helpers for the preview of the stream.
 */
public class CameraUtils {
    /**
     * Sets the preview size: the exact size when the camera has it, otherwise the supported size
     * whose area is nearest to it (the preferred size when the camera lists none).
     */
    public static void choosePreviewSize(Camera.Parameters parameters, int width, int height) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            Camera.Size preferred = parameters.getPreferredPreviewSizeForVideo();
            if (preferred != null) {
                parameters.setPreviewSize(preferred.width, preferred.height);
            }
            return;
        }
        Camera.Size best = null;
        long target = (long) width * height;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            if (size.width == width && size.height == height) {
                parameters.setPreviewSize(width, height);
                return;
            }
            long diff = Math.abs((long) size.width * size.height - target);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        parameters.setPreviewSize(best.width, best.height);
    }

    /**
     * Sets a fixed frame rate: a supported range whose low and high ends both equal the wanted
     * rate (in thousandths of frames per second), else the fastest range. Returns the rate chosen,
     * in thousandths.
     */
    public static int chooseFixedPreviewFps(Camera.Parameters parameters, int desiredThousandFps) {
        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        if (ranges != null) {
            for (int[] range : ranges) {
                if (range[0] == range[1] && range[0] == desiredThousandFps) {
                    parameters.setPreviewFpsRange(range[0], range[1]);
                    return range[0];
                }
            }
        }
        int[] current = new int[2];
        parameters.getPreviewFpsRange(current);
        return current[0] == current[1] ? current[0] : current[1] / 2;
    }

    /** The rotation to apply to the camera picture for the screen's current rotation. */
    public static int getDisplayRotation(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: degrees = 0; break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }
}
