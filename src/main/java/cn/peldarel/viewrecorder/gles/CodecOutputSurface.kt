package cn.peldarel.viewrecorder.gles

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.view.Surface

/**
 * The surface a video decoder renders its frames to: each frame arrives as an external texture
 * that drawImage draws into the current EGL surface.
 */
class CodecOutputSurface(eglCore: EglCore?, width: Int, height: Int) : SurfaceTexture.OnFrameAvailableListener {
    private val textureId: Int
    private val surfaceTexture: SurfaceTexture
    val surface: Surface
    private val texMatrix = FloatArray(16)
    private var quad: TextureQuad? = null
    private val frameLock = Object()
    private var frameAvailable = false

    init {
        requireNotNull(eglCore) { "no EGL core" }
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        textureId = ids[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        surfaceTexture = SurfaceTexture(textureId)
        surfaceTexture.setDefaultBufferSize(width, height)
        surfaceTexture.setOnFrameAvailableListener(this)
        surface = Surface(surfaceTexture)
    }

    override fun onFrameAvailable(st: SurfaceTexture) {
        synchronized(frameLock) {
            frameAvailable = true
            frameLock.notifyAll()
        }
    }

    /**
     * Waits (up to 2.5 s) for the frame the decoder was just told to render, then latches it.
     */
    fun awaitNewImage() {
        synchronized(frameLock) {
            val deadline = System.currentTimeMillis() + 2500
            while (!frameAvailable) {
                val left = deadline - System.currentTimeMillis()
                if (left <= 0) {
                    throw IllegalStateException("frame wait timed out")
                }
                frameLock.wait(left)
            }
            frameAvailable = false
        }
        surfaceTexture.updateTexImage()
    }

    /**
     * Draws the latest frame over the viewport; invert flips it upside down.
     */
    fun drawImage(invert: Boolean) {
        val q = quad ?: TextureQuad(true).also { quad = it }
        surfaceTexture.getTransformMatrix(texMatrix)
        q.draw(textureId, texMatrix, invert)
    }

    fun release() {
        quad?.release()
        surface.release()
        surfaceTexture.release()
    }
}
