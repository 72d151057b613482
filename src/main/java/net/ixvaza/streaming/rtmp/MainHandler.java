package net.ixvaza.streaming.rtmp;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler on the UI thread that the render thread reports to: the camera and display sizes
 * and the rotation through these calls, and what went wrong as empty messages (5 first frame drawn,
 * 6 the camera did not open, 7 and 8 a surface could not be made, 9 the render thread failed),
 * which the screen that hosts the render thread handles.
 */
public abstract class MainHandler extends Handler {
    protected MainHandler() {
        super(Looper.getMainLooper());
    }

    public abstract void onCameraOpened(int width, int height, float fps);

    public abstract void onCameraSizeChanged(int width, int height);

    public abstract void onDisplaySizeChanged(int width, int height);

    public abstract void onRotationChanged(int rotation);
}
