package com.cyranor.cameralibrary.engine.render;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.cyranor.cameralibrary.engine.listener.OnCameraCallback;

import java.lang.ref.WeakReference;

/**
 * Shows the camera preview on a surface: getInstance() the renderer, setCameraCallback sets the
 * camera callback, bindActivity binds it to the screen, setSurfaceView sets the surface, stopPreview
 * stops the preview, switchCamera switches between front and back camera. Opening the camera and drawing its frames is a device part that does not run here:
 * no preview starts and the camera callback is never called.
 */
public class PreviewRenderer {
    private static final PreviewRenderer INSTANCE = new PreviewRenderer();

    private OnCameraCallback callback;
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private WeakReference<SurfaceView> surface = new WeakReference<>(null);
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private PreviewRenderer() {
    }

    public static PreviewRenderer getInstance() {
        return INSTANCE;
    }

    public PreviewRenderer setCameraCallback(OnCameraCallback callback) {
        this.callback = callback;
        return this;
    }

    public PreviewRenderer bindActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
        return this;
    }

    public void setSurfaceView(SurfaceView view) {
        surface = new WeakReference<>(view);
    }

    public void stopPreview() {
    }

    public void switchCamera() {
        cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
