// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.WeCameraSwitcher (switches between cameras and records video).
// No camera is open on this host, so starting a recording fails: the start listener gets an
// unsuccessful RecordResult. Names as callers use them: f is recording, g the other facing, h stop
// recording, i switch to another camera, j start recording.
package com.webank.mbank.wecamera;

import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.video.RecordResult;
import com.webank.mbank.wecamera.video.RecordStartListener;
import com.webank.mbank.wecamera.video.RecordStopListener;

public class WeCameraSwitcher {
    public interface SwitchCallback {
        void onFinish();
    }

    /** A recording being started: d sets its start listener (and starts it), c its stop listener. */
    public class RecordAction {
        private RecordStopListener stopListener;

        public RecordAction d(RecordStartListener listener) {
            mainHandler.post(() -> listener.a(new RecordResult(false, "no camera on this device")));
            return this;
        }

        public RecordAction c(RecordStopListener listener) {
            this.stopListener = listener;
            currentRecord = this;
            return this;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraFacing facing;
    private WeCamera camera;
    private RecordAction currentRecord;

    public WeCameraSwitcher(CameraFacing facing, WeCamera camera) {
        this.facing = facing;
        this.camera = camera;
    }

    public boolean f() {
        return false;
    }

    public CameraFacing g() {
        facing = facing == CameraFacing.FRONT ? CameraFacing.BACK : CameraFacing.FRONT;
        return facing;
    }

    public void h() {
        RecordAction record = currentRecord;
        currentRecord = null;
        if (record != null && record.stopListener != null) {
            RecordStopListener l = record.stopListener;
            mainHandler.post(() -> l.b(new RecordResult(false, "nothing was recorded")));
        }
    }

    public void i(WeCamera newCamera, SwitchCallback callback) {
        this.camera = newCamera;
        newCamera.v();
        if (callback != null) {
            mainHandler.post(callback::onFinish);
        }
    }

    public RecordAction j() {
        return new RecordAction();
    }
}
