/*
 * Wraps the legacy android.hardware.Camera API: opening the first camera with a given facing,
 * choosing preview and picture sizes, setting focus modes, focusing on a touched area, checking
 * flash support and releasing. The methods that take a camera, except chooseBestPreviewSize,
 * return quietly when it is null. chooseBestPreviewSize and the focus helpers each read the
 * current parameters, change them and write them back with setParameters, so they need an opened
 * camera.
 */
package cn.peldarel.adk.camera.util;

import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.lib.camera.CameraAllocHelper;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class CameraUtil {

    public static void setContinuousFocus(Camera camera) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous-picture is preferred over continuous-video; if neither is supported the focus
        // mode stays as it was, but the parameters are still written back.
        if (focusModes.contains("continuous-picture")) {
            parameters.setFocusMode("continuous-picture");
        } else if (focusModes.contains("continuous-video")) {
            parameters.setFocusMode("continuous-video");
        }
        camera.setParameters(parameters);
    }

    /**
     * x and y are already in the camera's -1000..1000 area coordinates; a 200 by 200 square
     * centred on them becomes the focus area and, where supported, the metering area.
     */
    public static void focusAt(Camera camera, int x, int y, Camera.AutoFocusCallback callback) {
        if (camera == null) {
            return;
        }
        try {
            // Any running autofocus is stopped before the new areas are applied.
            camera.cancelAutoFocus();
            List<Camera.Area> focusArea = new LinkedList<Camera.Area>();
            // Example: a touch at (950, 0) gives left 850 and right 1050, which the clamp below
            // cuts to 1000, so the area shrinks to 850..1000 horizontally.
            int left = x - 100;
            int top = y - 100;
            int right = x + 100;
            int bottom = y + 100;

            // focus area around the touch point, clamped to the camera's -1000..1000 range
            Rect rect = new Rect(
                    left <= -1000 ? -1000 : left,
                    top > -1000 ? top : -1000,
                    right >= 1000 ? 1000 : right,
                    bottom >= 1000 ? 1000 : bottom);
            // 1000 is the largest weight a Camera.Area accepts.
            focusArea.add(new Camera.Area(rect, 1000));

            Camera.Parameters parameters = camera.getParameters();
            parameters.setFocusAreas(focusArea);
            // Metering areas are set only when the device reports at least one is supported.
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(focusArea);
            }
            camera.setParameters(parameters);

            // The callback gets the focus result; PreviewSurfaceView passes one that cancels
            // autofocus when the pass ends.
            camera.autoFocus(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * nType is a CameraInfo facing constant, compared with each camera's facing; the result is
     * null when no camera matches or opening throws.
     */
    public static Camera openCamera(int nType) {
        Camera camera = null;
        try {
            int cameraCount = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // The loop stops at the first match. With several cameras facing the same way,
            // only the first one is opened and returned.
            for (int i = 0; i < cameraCount; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == nType) {
                    camera = CameraAllocHelper.open(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (camera != null) {
                camera.release();
            }
            camera = null;
        }
        return camera;
    }

    /**
     * point is the view size in portrait; picture is the minimum picture size. Both chosen sizes
     * are written to the camera, and only the preview size is returned.
     */
    public static Camera.Size chooseBestPreviewSize(Point point, Point picture, Camera camera) {
        int width = point.x;

        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();

        Camera.Size previewSize = previewSizes.get(0);

        float minValue = 10000.0f;
        for (Camera.Size size : previewSizes) {
            // Preview sizes are landscape, so height/width is compared with the view's x/y.
            // Example: a 1080x1440 view gives 0.75, and a 1280x960 size gives 960/1280 = 0.75,
            // difference 0; strict < keeps the first of equally good sizes.
            float newminValue = Math.abs(point.x / (float) point.y - size.height / (float) size.width);
            if (newminValue < minValue) {
                minValue = newminValue;
                previewSize = size;
            }
        }

        // Picture sizes with fewer pixels than picture.x * picture.y are skipped. Using <= means
        // the last size with the best ratio wins. If no size qualifies, the first supported
        // picture size is used.
        Camera.Size pictureSize = null;
        minValue = 10000.0f;
        int w = previewSize.width;
        int h = previewSize.height;
        // Picture sizes are compared in the same landscape form, width over height of the chosen
        // preview.
        float ratio = w / (float) h;
        parameters.setPreviewSize(w, h);
        for (Camera.Size size : pictureSizes) {
            float newminValue = Math.abs(ratio - size.width / (float) size.height);
            // With a minimum of (1000, 1000), 1280x960 (1,228,800 pixels) qualifies but 1024x768
            // (786,432) is skipped.
            if (size.width * size.height < picture.x * picture.y) {
                continue;
            }

            if (newminValue <= minValue) {
                minValue = newminValue;
                pictureSize = size;
            }
        }

        if (pictureSize == null) {
            pictureSize = pictureSizes.get(0);
        }

        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        camera.setParameters(parameters);

        return previewSize;
    }

    /**
     * Each step has its own try so that a failing stopPreview or surface detach still lets release
     * run.
     */
    public static void releaseCamera(Camera camera) {
        if (camera == null)
            return;
        try {
            camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The preview texture and buffered callback are detached before release.
            camera.setPreviewTexture(null);
            camera.setPreviewCallbackWithBuffer(null);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            camera.release();
        } catch (Exception e) {}
    }

    public static boolean hasAutoFlash(Camera camera) {
        if (camera == null) {
            return false;
        }
        List<String> flashModes = camera.getParameters().getSupportedFlashModes();
        if (flashModes == null) {
            return false;
        }
        // Both "on" and "auto" are required; a device offering only "auto" reports false.
        return flashModes.contains("on") && flashModes.contains("auto");
    }

    /**
     * FEATURE_CAMERA reports a rear-facing camera, so a device with only a front camera returns
     * false.
     */
    public static boolean hasCameraFeature() {
        PackageManager pm = TbadkApplication.getAppContext().getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        }
        return false;
    }

}
