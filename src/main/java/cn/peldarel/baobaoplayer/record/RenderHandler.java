package cn.peldarel.baobaoplayer.record;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

/**
 * Forwards render commands to a RenderThread as Messages keyed by integer codes, so every call
 * runs on whichever thread owns this handler's Looper, in the order sent.
 */
public class RenderHandler extends Handler {
    /**
     * Held weakly so queued messages don't keep the render thread alive after it is gone.
     */
    private WeakReference<RenderThread> renderThread;

    public RenderHandler(RenderThread th) {
        renderThread = new WeakReference<RenderThread>(th);
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        RenderThread thread = renderThread.get();
        // Messages still queued after the thread is collected are logged and dropped.
        if (thread == null) {
            Log.w("RenderHandler", "RenderHandler.handleMessage: weak ref is null");
            return;
        }
        switch (what) {
            case 0:
                // Surface holder set
                thread.handleSetSurfaceHolder((SurfaceHolder) msg.obj, msg.arg1 != 0);
                break;
            case 1:
                // Surface changed
                thread.handleResize(msg.arg1, msg.arg2);
                break;
            case 2:
                // Pause
                thread.handlePause();
                break;
            case 3:
                // Stop
                thread.handleStop();
                break;
            case 4:
                // Render
                thread.handleRender();
                break;
            case 5:
                thread.setRenderMode(msg.arg1);
                break;
            case 6:
                thread.setFilterType(msg.arg1);
                break;
            case 7:
                thread.setCameraId(msg.arg1);
                break;
            case 8:
                thread.setPreviewSize(msg.arg1, msg.arg2);
                break;
            case 9:
                thread.handleRelease();
                break;
            case 10:
                // Surface set
                thread.handleSetSurface((Surface) msg.obj);
                break;
            case 11:
                // Finish
                thread.handleFinish();
                break;
            case 13:
                thread.setOrientation(msg.arg1);
                break;
            // Code 12 has no case here, so it throws like any other unknown code.
            default:
                throw new RuntimeException("unknown message " + what);
        }
    }

    /**
     * Posts a request to set the surface
     */
    public void setSurface(Surface surface) {
        sendMessage(obtainMessage(10, surface));
    }

    /**
     * Posts a requestRender request
     */
    public void postRender() {
        sendMessage(obtainMessage(4));
    }

    /**
     * Posts a stop request
     */
    public void postStop() {
        sendMessage(obtainMessage(3));
    }

    /**
     * Sets the surface holder
     *
     * @param holder - The surface holder
     * @param cleanup - Flag passed on to the render thread
     */
    public void setSurfaceHolder(SurfaceHolder holder, boolean cleanup) {
        sendMessage(obtainMessage(0, cleanup ? 1 : 0, 0, holder));
    }

    /**
     * Resizes the surface
     *
     * @param which - Unused
     * @param w - new width
     * @param h - new height
     */
    public void resize(int which, int w, int h) {
        // The which argument is not sent, so arg1 and arg2 are width and height.
        sendMessage(obtainMessage(1, w, h));
    }

    /**
     * Posts a pause request
     */
    public void postPause() {
        sendMessage(obtainMessage(2));
    }

    /**
     * Posts a finish request
     */
    public void postFinish() {
        // The 0 goes into msg.obj as a boxed Integer, not into arg1, and handleFinish never reads
        // it.
        sendMessage(obtainMessage(11, 0));
    }

}
