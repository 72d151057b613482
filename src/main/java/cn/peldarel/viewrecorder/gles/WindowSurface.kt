package cn.peldarel.viewrecorder.gles

import android.view.Surface

/**
 * An EGL surface on an Android Surface (for example an encoder's input); releaseSurface also
 * releases the Surface when this is released.
 */
class WindowSurface(eglCore: EglCore?, private val surface: Surface, private val releaseSurface: Boolean) {
    private val core: EglCore = requireNotNull(eglCore) { "no EGL core" }
    private val eglSurface = core.createWindowSurface(surface)

    fun makeCurrent() {
        core.makeCurrent(eglSurface)
    }

    fun setPresentationTime(nsecs: Long) {
        core.setPresentationTime(eglSurface, nsecs)
    }

    fun swapBuffers(): Boolean = core.swapBuffers(eglSurface)

    fun release() {
        core.releaseSurface(eglSurface)
        if (releaseSurface) {
            surface.release()
        }
    }
}
