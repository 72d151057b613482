// Stand-in for Tencent TRTC com.tencent.trtc.TRTCCloud (real-time audio/video rooms).
// This host has no camera, microphone or TRTC service: entering a room reports the failure code that
// the SDK gives when the room can't be entered, and the other server requests report an error in the
// same way; local capture calls do nothing. Events are posted to the main thread, as the SDK does.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    /** Error code reported when a room can't be entered (no service on this host). */
    public static final int ERR_ROOM_ENTER_FAIL = -3301;
    private static final String NO_SERVICE = "TRTC service is not available on this device";

    private static TRTCCloud sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoFrameListener listener) {
        return 0;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams param, int scene) {
        post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                l.onError(ERR_ROOM_ENTER_FAIL, NO_SERVICE, null);
                l.onEnterRoom(ERR_ROOM_ENTER_FAIL);
            }
        });
    }

    public void exitRoom() {
        post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                l.onExitRoom(0);
            }
        });
    }

    public void switchRole(int role) {
        post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                l.onSwitchRole(ERR_ROOM_ENTER_FAIL, NO_SERVICE);
            }
        });
    }

    public void ConnectOtherRoom(String param) {
        post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                l.onConnectOtherRoom("", ERR_ROOM_ENTER_FAIL, NO_SERVICE);
            }
        });
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
        post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                l.onSetMixTranscodingConfig(ERR_ROOM_ENTER_FAIL, NO_SERVICE);
            }
        });
    }

    public void startPublishCDNStream(TRTCCloudDef.TRTCPublishCDNParam param) {
        post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                l.onStartPublishCDNStream(ERR_ROOM_ENTER_FAIL, NO_SERVICE);
            }
        });
    }

    public void stopPublishing() {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setVideoEncoderMirror(boolean mirror) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
    }

    public void stopLocalPreview() {
    }

    public void switchCamera() {
        deviceManager.switchCamera(!deviceManager.isFrontCamera());
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId, int streamType) {
    }

    public void stopRemoteView(String userId) {
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
