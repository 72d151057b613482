// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.WeCamera (one camera: open, preview, record, close).
// This host has no camera: v() (start) reports CameraException CAMERA_OPEN_FAILED to the error
// callback on the main thread and the camera never opens. Names as callers use them: t is started,
// u/B register/unregister an adapter, v start, x stop, w close, y stop preview.
package com.webank.mbank.wecamera;

import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wecamera.error.CameraErrorCallback;
import com.webank.mbank.wecamera.error.CameraException;

import java.util.concurrent.CopyOnWriteArrayList;

public class WeCamera {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<CameraAdapter> adapters = new CopyOnWriteArrayList<>();
    private final CameraErrorCallback errorCallback;
    private boolean started;

    WeCamera(CameraErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public boolean t() {
        return started;
    }

    public void u(CameraAdapter adapter) {
        adapters.addIfAbsent(adapter);
    }

    public void B(CameraAdapter adapter) {
        adapters.remove(adapter);
    }

    public void v() {
        mainHandler.post(() -> {
            if (errorCallback != null) {
                errorCallback.a(new CameraException(CameraException.CAMERA_OPEN_FAILED, "no camera on this device"));
            }
        });
    }

    public void x() {
        started = false;
    }

    public void w() {
        started = false;
    }

    public void y() {
    }
}
