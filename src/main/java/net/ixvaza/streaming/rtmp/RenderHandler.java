package net.ixvaza.streaming.rtmp;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * The render thread's handler (made on that thread): a new camera frame is passed to the thread's
 * drawFrame on the thread itself.
 */
public class RenderHandler extends Handler {
    private static final int MSG_FRAME_AVAILABLE = 1;

    private final WeakReference<RenderThread> renderThread;

    public RenderHandler(RenderThread thread) {
        renderThread = new WeakReference<>(thread);
    }

    public void sendFrameAvailable() {
        sendMessage(obtainMessage(MSG_FRAME_AVAILABLE));
    }

    @Override
    public void handleMessage(Message msg) {
        RenderThread thread = renderThread.get();
        if (thread == null) {
            return;
        }
        if (msg.what == MSG_FRAME_AVAILABLE) {
            thread.drawFrame();
        }
    }
}
