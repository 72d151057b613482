package com.cyranor.cameralibrary.engine.render;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.cyranor.cameralibrary.engine.listener.OnCameraCallback;

import java.lang.ref.WeakReference;

/**
 * Shows the camera preview on a surface: e() the renderer, h sets the camera callback, a(activity)
 * binds it to the screen, i sets the surface, g stops the preview, m switches between front and
 * back camera. Opening the camera and drawing its frames is a device part that does not run here:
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

    public static PreviewRenderer e() {
        return INSTANCE;
    }

    public PreviewRenderer h(OnCameraCallback callback) {
        this.callback = callback;
        return this;
    }

    public PreviewRenderer a(Activity activity) {
        this.activity = new WeakReference<>(activity);
        return this;
    }

    public void i(SurfaceView view) {
        surface = new WeakReference<>(view);
    }

    public void g() {
    }

    public void m() {
        cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
