package net.ixvaza.streaming.gles;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * One EGL surface of an {@link EglCore}: a window (or encoder input) surface or an offscreen one.
 */
public class EglSurfaceBase {
    protected final EglCore eglCore;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    private int width = -1;
    private int height = -1;

    protected EglSurfaceBase(EglCore eglCore) {
        this.eglCore = eglCore;
    }

    protected void createWindowSurface(Surface surface) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createWindowSurface(surface);
    }

    protected void createOffscreenSurface(int width, int height) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createOffscreenSurface(width, height);
        this.width = width;
        this.height = height;
    }

    /** The surface's width; a window surface reports its current size. */
    public int getWidth() {
        return width < 0 ? eglCore.querySurface(eglSurface, EGL14.EGL_WIDTH) : width;
    }

    public int getHeight() {
        return height < 0 ? eglCore.querySurface(eglSurface, EGL14.EGL_HEIGHT) : height;
    }

    protected void releaseEglSurface() {
        eglCore.releaseSurface(eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
        width = height = -1;
    }

    public void makeCurrent() {
        eglCore.makeCurrent(eglSurface);
    }

    /** Shows what was drawn (for an encoder surface: sends the frame to the encoder). */
    public boolean swapBuffers() {
        return eglCore.swapBuffers(eglSurface);
    }
}
