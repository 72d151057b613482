// Stand-in for Tencent LiteAV com.tencent.live2.impl.V2TXLivePlayerImpl.
// No streaming service or decoder on this host: startLivePlay reports the SDK's disconnected error to
// the observer (on the main thread) and the player never plays.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    /** Reported when the stream can't be reached. */
    public static final int V2TXLIVE_ERROR_DISCONNECTED = -8;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override public void setObserver(V2TXLivePlayerObserver observer) { this.observer = observer; }
    @Override public int setRenderView(TXCloudVideoView view) { return 0; }
    @Override public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) { return 0; }
    @Override public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) { return 0; }

    @Override
    public int startLivePlay(String url) {
        mainHandler.post(() -> {
            V2TXLivePlayerObserver o = observer;
            if (o != null) {
                o.onError(this, V2TXLIVE_ERROR_DISCONNECTED, "live stream service is not available on this device", null);
            }
        });
        return 0;
    }

    @Override
    public int stopPlay() {
        mainHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    @Override public int isPlaying() { return 0; }
    @Override public int pauseAudio() { return 0; }
    @Override public int resumeAudio() { return 0; }
}
