package cn.peldarel.viewrecorder.gles

/**
 * An EGL pixel buffer of the given size, to have a current context with nothing on screen.
 */
class OffscreenSurface(eglCore: EglCore?, width: Int, height: Int) {
    private val core: EglCore = requireNotNull(eglCore) { "no EGL core" }
    private val eglSurface = core.createOffscreenSurface(width, height)

    fun makeCurrent() {
        core.makeCurrent(eglSurface)
    }

    fun release() {
        core.releaseSurface(eglSurface)
    }
}
