package net.ixvaza.streaming.gles;

import android.view.Surface;

/**
 * An EGL window surface over an Android Surface (a view's or an encoder's input).
 */
public class WindowSurface extends EglSurfaceBase {
    private Surface surface;
    private final boolean releaseSurface;

    /** releaseSurface: release also releases the Android Surface. */
    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        super(eglCore);
        createWindowSurface(surface);
        this.surface = surface;
        this.releaseSurface = releaseSurface;
    }

    public void release() {
        releaseEglSurface();
        if (surface != null) {
            if (releaseSurface) {
                surface.release();
            }
            surface = null;
        }
    }
}
