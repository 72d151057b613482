/*
 * Records an IVideoView into a surface-based video encoder, one frame at a time, on its own
 * thread. start launches renderTask. renderTask sets up EGL on the encoder's input surface, then
 * loops: draw the view into a bitmap, upload the bitmap as a texture, draw it with DefaultFilter,
 * and swap with a timestamp. The loop ends at duration or when cancel interrupts it. It then
 * drains the encoder, releases GL resources and clears thread so start can run again.
 */
package cn.peldarel.viewrecorder.impl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.opengl.EGL14
import android.opengl.GLES20
import android.util.Log
import android.view.Surface

import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.filter.DefaultFilter
import cn.peldarel.viewrecorder.gles.EglCore
import cn.peldarel.viewrecorder.gles.GlUtil
import cn.peldarel.viewrecorder.gles.OffscreenSurface
import cn.peldarel.viewrecorder.gles.WindowSurface
import cn.peldarel.viewrecorder.inter.IMediaSource
import cn.peldarel.viewrecorder.inter.ISurfaceVideoEncoder
import cn.peldarel.viewrecorder.inter.IVideoView
import cn.peldarel.viewrecorder.util.OpenGlUtils

class ViewVideoSource(val view: IVideoView,
                      val config: Mp4Config, val duration: Long, override val encoder: ISurfaceVideoEncoder) :
    IMediaSource<ISurfaceVideoEncoder> {
    val tag = ViewVideoSource::class.java.simpleName
    val isDebug = false


    lateinit var surface: Surface
    var eglCore: EglCore? = null
    var windowSurface: WindowSurface? = null
    var offscreenSurface: OffscreenSurface? = null
    var filter: DefaultFilter? = null


    var thread: Thread? = null

    /**
     * 渲染线程：逐帧把视图画到纹理上并送入编码器
     */
    private val renderTask = Runnable {
        val currentThread = Thread.currentThread()
        currentThread.name = tag

        // Integer milliseconds per frame, so 30 fps gives 33 ms and timestamps run slightly fast
        // of exact frame times.
        val transTime = 1000 / config.videoFrameRate

        val size = view.size()

        Paint().apply {
            color = Color.BLUE
        }

        if (eglCore == null) {
            eglCore = EglCore(EGL14.eglGetCurrentContext(), 1)
        }

        // The encoder is started before its input surface is read, and windowSurface wraps that
        // surface so each swap hands a frame to the encoder.
        encoder.start()
        surface = encoder.getSurface()


        // The offscreen surface is made current first so filter init and texture upload have a
        // current context.
        offscreenSurface = OffscreenSurface(eglCore, config.videoWidth, config.videoHeight)
        offscreenSurface?.makeCurrent()
        windowSurface = WindowSurface(eglCore, surface, false)
        filter = DefaultFilter()
        filter?.init()

        // prepare background bitmap and canvas
        val bitmap: Bitmap = Bitmap.createBitmap(
            config.videoWidth, config.videoHeight,
            Bitmap.Config.ARGB_8888
        )
        val bitmapCanv = Canvas(bitmap)
        // The texture is created once from the empty bitmap, and each frame re-uploads into the
        // same textureId.
        val textureId = OpenGlUtils.loadTexture(bitmap, -1)

        //compute matrix transformation needed for make it fit to the viewport
        val gls = config.videoWidth.toFloat() / size.width
        val matrix = Matrix()
        matrix.setScale(gls, gls)
        // This maps y to videoHeight - y, e.g. y=0 lands at videoHeight, matching the bottom-up
        // row order of GL textures.
        matrix.postScale(1f, -1f, 0f, config.videoHeight / 2f)

        bitmapCanv.setMatrix(matrix)

        var videoStamp = 0L
        while (true) {
            val thread = Thread.currentThread()
            if (thread.isInterrupted) {
                break
            }

            if (isDebug) {
                Log.i(tag, "video: $videoStamp")
            }
            view.seekToOffset(videoStamp)
            view.draw(bitmapCanv)

            windowSurface!!.makeCurrent()

            GlUtil.checkGlError("draw start")
            GLES20.glClearColor(0f, 0f, 0f, 1f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            GLES20.glViewport(0, 0, config.videoWidth, config.videoHeight)

            OpenGlUtils.loadTexture(bitmap, textureId)

            filter?.draw(textureId)

            // Swap the buffers to render.
            windowSurface!!.setPresentationTime(videoStamp * 1000 * 1000)
            windowSurface!!.swapBuffers()

            videoStamp += transTime

            // With duration 100 and a 33 ms step, frames at 0, 33, 66 and 99 are drawn, then 132
            // clamps to 100 and the loop stops.
            videoStamp = Math.min(duration, videoStamp)

            if (videoStamp >= duration) {
                break
            }
        }

        encoder.drainEncoder(true)
        OpenGlUtils.deleteTexture(textureId)

        release()

        thread = null
    }

    override fun cancel() {
        // This only sets the interrupt flag, which the loop checks at the top of its next pass
        // before draining and releasing.
        thread?.interrupt()
    }

    /**
     * The surfaces are released before the EglCore they were made from, and eglCore is nulled so
     * the next run builds a new one.
     */
    fun release() {
        windowSurface?.release()
        offscreenSurface?.release()

        eglCore?.release()
        eglCore = null
    }

    /**
     * 启动读取图片，编码图片的工作
     */
    override fun start() {
        // A call made while a render thread is recorded is ignored.
        if (thread != null) {
            if (isDebug) {
                Log.e(tag, "thread is running")
            }
            return
        }
        thread = Thread(renderTask)
        thread?.start()
    }
}
