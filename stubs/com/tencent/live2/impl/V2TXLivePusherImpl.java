// Stand-in for Tencent LiteAV com.tencent.live2.impl.V2TXLivePusherImpl.
// No camera, microphone or streaming service on this host: capture calls only record their state and
// startPush refuses with the SDK's "not connected" style error code; nothing is ever pushed.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePusherImpl implements V2TXLivePusher {
    /** Returned by startPush: the stream service can't be reached from this host. */
    public static final int V2TXLIVE_ERROR_REFUSED = -5;

    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private V2TXLivePusherObserver observer;

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
    }

    @Override public void setObserver(V2TXLivePusherObserver observer) { this.observer = observer; }
    @Override public int setRenderView(TXCloudVideoView view) { return 0; }
    @Override public int setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType mirrorType) { return 0; }
    @Override public int setEncoderMirror(boolean mirror) { return 0; }
    @Override public int enableCustomVideoProcess(boolean enable, V2TXLiveDef.V2TXLivePixelFormat pixelFormat, V2TXLiveDef.V2TXLiveBufferType bufferType) { return 0; }
    @Override public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) { return 0; }
    @Override public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) { return 0; }
    @Override public TXDeviceManager getDeviceManager() { return deviceManager; }

    @Override
    public int startCamera(boolean frontCamera) {
        deviceManager.switchCamera(frontCamera);
        return 0;
    }

    @Override public int stopCamera() { return 0; }
    @Override public int startMicrophone() { return 0; }
    @Override public int stopMicrophone() { return 0; }

    @Override
    public int startPush(String url) {
        return V2TXLIVE_ERROR_REFUSED;
    }

    @Override public int stopPush() { return 0; }
    @Override public int isPushing() { return 0; }
    @Override public int pauseAudio() { return 0; }
    @Override public int resumeAudio() { return 0; }
    @Override public int pauseVideo() { return 0; }
    @Override public int resumeVideo() { return 0; }
}
