// Stand-in for Tencent LiteAV com.tencent.live2.V2TXLivePusherObserver (pusher events; no-ops by default).
package com.tencent.live2;

/**
 * Lacks SDK callbacks such as onWarning and onPushStatusUpdate.
 */
public abstract class V2TXLivePusherObserver {
    public void onError(int code, String msg, android.os.Bundle extraInfo) {
    }

    public void onCaptureFirstVideoFrame() {
    }

    public void onGLContextCreated() {
    }

    public int onProcessVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame srcFrame, V2TXLiveDef.V2TXLiveVideoFrame dstFrame) {
        return 0;
    }

    public void onGLContextDestroyed() {
    }
}
