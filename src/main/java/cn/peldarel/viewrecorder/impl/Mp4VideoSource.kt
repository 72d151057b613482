/*
 * Turns a video file and an IVideoView into frames on an encoder's input surface, all on one
 * worker thread launched by start. The task sets up EGL, a WindowSurface on the encoder's surface,
 * a MediaExtractor on uri and a decoder that renders into a CodecOutputSurface, then fits the
 * video into the config frame with bars. decodeAndDraw draws each decoded frame into that
 * rectangle over bgColor and blends the view on top; the view is first drawn to a bitmap and
 * uploaded as a texture. renderFrames then keeps drawing the view alone until duration.
 * presentationTimeUs carries the last input time from the first phase to the second, and uri must
 * be set before start.
 */
package cn.peldarel.viewrecorder.impl

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.opengl.EGL14
import android.opengl.GLES20
import android.util.Log
import android.view.Surface
import cn.peldarel.viewrecorder.ViewRecorder
import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.filter.DefaultFilter
import cn.peldarel.viewrecorder.gles.CodecOutputSurface
import cn.peldarel.viewrecorder.gles.EglCore
import cn.peldarel.viewrecorder.gles.GlUtil
import cn.peldarel.viewrecorder.gles.OffscreenSurface
import cn.peldarel.viewrecorder.gles.WindowSurface
import cn.peldarel.viewrecorder.inter.IMediaSource
import cn.peldarel.viewrecorder.inter.ISurfaceVideoEncoder
import cn.peldarel.viewrecorder.inter.IVideoView
import cn.peldarel.viewrecorder.util.MediaUtil
import cn.peldarel.viewrecorder.util.OpenGlUtils

/**
 * bgColor fills the area around the fitted video; duration is compared with positionToRender, so
 * it is in milliseconds.
 */
class Mp4VideoSource(view: IVideoView,
        config: Mp4Config,
        private val duration: Long,
        encoder: ISurfaceVideoEncoder,
        private val bgColor: Int
) : IMediaSource<ISurfaceVideoEncoder> {

    private var debug: Boolean = false
    lateinit var surface: Surface
    var eglCore: EglCore? = null
    var windowSurface: WindowSurface? = null
    var offscreenSurface: OffscreenSurface? = null
    var filter: DefaultFilter? = null

    private var thread: Thread? = null
    lateinit var outputSurface: CodecOutputSurface

    lateinit var extractor: MediaExtractor

    lateinit var decoder: MediaCodec

    lateinit var bitmap: Bitmap
    lateinit var canvas: Canvas
    lateinit var matrix: Matrix
    /**
     * -1 means no texture yet; the task stores the id returned by the first upload, and both draw
     * loops pass it back to reuse it.
     */
    var textureId = -1

    /**
     * Origin of the fitted video rectangle in the output frame; stays 0 on the axis the video
     * fills completely.
     */
    var offsetX: Int = 0
    var offsetY: Int = 0

    /**
     * Time in microseconds of the latest sample read from the extractor; renderFrames starts from
     * this value after decoding ends.
     */
    private var presentationTimeUs: Long = 0

    lateinit var uri: Uri

    val tag: String = Mp4VideoSource::class.java.simpleName
    val videoView: IVideoView = view
    /**
     * width and height start at the config size, and the task shrinks one of them to the fitted
     * video size.
     */
    var width = config.videoWidth
    var height = config.videoHeight
    val config = config
    override val encoder = encoder

    /**
     * Feeds samples to the decoder until an output buffer is ready, then renders that frame plus
     * the view overlay to the encoder surface. It repeats this until end of stream or thread
     * interrupt. The loop ends on the codec's end-of-stream flag, or when an output's timestamp
     * equals inputEOSPTS, the last real sample time.
     */
    @SuppressLint("WrongConstant")
    fun decodeAndDraw(extractor: MediaExtractor, decoder: MediaCodec, outputSurface: CodecOutputSurface) {
        var decoderInputBuffers = decoder.inputBuffers
        var sampleTime: Long = -1
        var inputEOSPTS: Long = -1
        var inputEOS = 0L
        var decodeCount = 0
        var outputEOS = false
        while (!outputEOS) {
            if (Thread.currentThread().isInterrupted) {
                return
            }
            val info = MediaCodec.BufferInfo()
            var outputBufferIndex = -1
            // Queues one sample per pass and stops once a dequeue returns a buffer; after input
            // end-of-stream this loop is skipped and output comes only from the retry below.
            while (inputEOS == 0L) {
                val TIMEOUT_USEC = 10000.toLong()
                val inputBufIndex = decoder.dequeueInputBuffer(TIMEOUT_USEC)
                var brk = false
                if (inputBufIndex < 0) {
                    continue
                }
                val inputBuf = decoderInputBuffers[inputBufIndex]
                var sampleSize: Int
                sampleSize = extractor.readSampleData(inputBuf, 0)
                // A size of zero or less means the track is exhausted, so the buffer is queued
                // empty with the end-of-stream flag.
                if (sampleSize <= 0) {
                    // the end-of-stream timestamp is the last sample read before it
                    inputEOSPTS = sampleTime
                    sampleSize = 0
                    inputEOS = 1
                    Log.i(tag, "Input EOS")
                }

                // At end of track this is -1, so sampleTime keeps the last real timestamp, e.g.
                // 990000 stays 990000.
                val inputTime = extractor.sampleTime
                if (inputTime >= 0) {
                    sampleTime = inputTime
                }

                presentationTimeUs = sampleTime
                if (inputEOS == 0L) {
                    Log.d(tag, "Extractor Advancing")
                    extractor.advance()
                }
                if (sampleSize > 0 || inputEOS != 0L) {
                    val flag = if (inputEOS != 0L) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0
                    decoder.queueInputBuffer(inputBufIndex, 0, sampleSize, presentationTimeUs, flag)
                    outputBufferIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_USEC)
                    brk = outputBufferIndex >= 0
                } else {
                    brk = true
                }
                if (brk) {
                    break
                }
            }
            if (outputBufferIndex < 0) {
                // No output available; retry once.
                outputBufferIndex = decoder.dequeueOutputBuffer(info, 10000)
                Log.i(tag, "outputBufferIndex = $outputBufferIndex")
            }

            if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM > 0) {
                outputEOS = true
            }
            Log.i(tag, "info.presentationTimeUs = ${info.presentationTimeUs} inputEOSPTS = $inputEOSPTS")
            // If the last sample was at 990000 microseconds, the output stamped 990000 ends the
            // loop even without the end-of-stream flag.
            if (inputEOSPTS == info.presentationTimeUs) {
                outputEOS = true
            }
            // Rendering the released buffer sends the frame to the CodecOutputSurface;
            // awaitNewImage waits for it to arrive before it is drawn.
            if (outputBufferIndex >= 0) {
                decoder.releaseOutputBuffer(outputBufferIndex, true)
                Log.v(tag, "outputBufferIndex: $outputBufferIndex")
                outputSurface.awaitNewImage()
                windowSurface!!.makeCurrent()
                GLES20.glEnable(GLES20.GL_BLEND)

                GlUtil.checkGlError("draw start")
                // Channels scale to 0..1, e.g. 0xFF336699 gives 0.2, 0.4, 0.6, with alpha forced
                // to 1.
                GLES20.glClearColor(Color.red(
                        bgColor).toFloat() / 255f, Color.green(
                        bgColor).toFloat() / 255f, Color.blue(
                        bgColor).toFloat() / 255f, 1.0f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                // The video is drawn only inside the fitted rectangle, leaving bgColor bars around
                // it.
                GLES20.glViewport(offsetX, offsetY, width, height)
                outputSurface.drawImage(false)

                // The overlay uses the full frame. The view is seeked in milliseconds to the
                // latest input sample time, not to info.presentationTimeUs.
                GLES20.glViewport(0, 0, config.videoWidth, config.videoHeight)
                videoView.seekToOffset(presentationTimeUs / 1000)
                videoView.draw(canvas)

                // Source-alpha blending lets transparent parts of the bitmap show the video
                // underneath.
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)

                GlUtil.checkGlError("glEnable")

                OpenGlUtils.loadTexture(bitmap, textureId)

                filter?.draw(textureId)

                // Microseconds times 1000 gives the nanoseconds the EGL presentation time takes.
                windowSurface!!.setPresentationTime(presentationTimeUs * 1000)
                windowSurface!!.swapBuffers()
                Log.v(tag, " decodeCount: $decodeCount")
                decodeCount++
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // not important for us, since we're using Surface
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                decoder.outputFormat
            }
        }
        Log.i(tag, "out EOS ")
    }

    /**
     * Draws the view alone, one frame per interval, from the last decoded time up to duration,
     * then drains the encoder with true. At 30 fps the interval is 33 ms by integer division.
     * Starting at 990 with duration 1000, it draws 990, clamps to 1000 and stops, so no frame is
     * drawn at duration itself. Being a do-while, it draws once even if it starts at or past
     * duration.
     */
    internal fun renderFrames() {

        var positionToRender = presentationTimeUs / 1000
        val interval = 1000 / config.videoFrameRate
        do {
            if (Thread.currentThread().isInterrupted) {
                break
            }

            videoView.seekToOffset(positionToRender)
            videoView.draw(canvas)

            windowSurface!!.makeCurrent()
            GlUtil.checkGlError("draw start")
            GLES20.glClearColor(Color.red(
                    bgColor).toFloat() / 255f, Color.green(
                    bgColor).toFloat() / 255f, Color.blue(
                    bgColor).toFloat() / 255f, 1.0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

            GLES20.glViewport(0, 0, config.videoWidth, config.videoHeight)

            OpenGlUtils.loadTexture(bitmap, textureId)

            filter?.draw(textureId)

            // Milliseconds times 1000000 gives nanoseconds.
            val presentationTimeNs = positionToRender * 1000000

            windowSurface!!.setPresentationTime(presentationTimeNs)
            windowSurface!!.swapBuffers()
            positionToRender = minOf(duration, positionToRender + interval)
        } while (positionToRender < duration)
        encoder.drainEncoder(true)
    }

    /**
     * thread is assigned only here and never cleared, so any later call returns at once and the
     * task runs at most once per instance.
     */
    override fun start() {
        if (thread != null) {
            if (debug) {
                Log.e(tag, "thread is running")
            }
            return
        }
        thread = Thread(decodeTask)
        thread?.start()
    }

    private val decodeTask = Runnable {
        Thread.currentThread().name = tag

        // An eglCore assigned before start is reused; otherwise a new one is made, sharing
        // whatever context is current on this thread.
        if (eglCore == null) {
            // flag 1: recordable EGL config
            eglCore = EglCore(EGL14.eglGetCurrentContext(), 1)
        }
        encoder.start()

        surface = encoder.getSurface()
        windowSurface = WindowSurface(eglCore, surface, false)


        filter = DefaultFilter()
        filter?.init()

        extractor = MediaExtractor()

        try {
            // If the source cannot be opened, the encoder is drained with true and the task
            // returns before any decoder exists.
            extractor.setDataSource(ViewRecorder.application, uri, null)
        }catch (e: Exception) {
            e.printStackTrace()
            encoder.drainEncoder(true)
            return@Runnable
        }

        if (!this::extractor.isInitialized) {
            throw IllegalStateException("extractor init fail")
        }
        //找第一个视频轨道
        val videoTrackIndex = MediaUtil.findVideoTrack(extractor)

        extractor.selectTrack(videoTrackIndex)
        val mediaFormat = extractor.getTrackFormat(videoTrackIndex)
        val mime = mediaFormat.getString(MediaFormat.KEY_MIME)

        decoder = MediaCodec.createDecoderByType(mime!!)

        var trackWidth = mediaFormat.getInteger(MediaFormat.KEY_WIDTH)
        var trackHeight = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT)

        // A 90 or 270 degree rotation swaps the dimensions, so a 1920x1080 track tagged 90 is
        // fitted as 1080x1920.
        if (mediaFormat.containsKey(MediaFormat.KEY_ROTATION)) {
            val rotation = mediaFormat.getInteger(MediaFormat.KEY_ROTATION)
            if (rotation == 90 || rotation == 270) {
                val temp = trackHeight
                trackHeight = trackWidth
                trackWidth = temp
            }
        }


        val ratio = trackWidth.toFloat() / trackHeight
        val configRatio = config.videoWidth.toFloat() / config.videoHeight

        // Fits the video inside the config frame while keeping its aspect ratio. A 1000x500 track
        // in 600x600 has ratio 2 > 1, giving height 300 and offsetY 150. A 500x1000 track gives
        // width 300 and offsetX 150. Equal ratios keep the full frame.
        if (ratio > configRatio) {
            //变成黑边在上下
            height = (config.videoWidth / ratio).toInt()
            offsetY = (config.videoHeight - height) / 2
        } else if (ratio < configRatio) {
            //变成黑边在左右
            width = (ratio * config.videoHeight).toInt()
            offsetX = (config.videoWidth - width) / 2
        }
        // The decoder renders into this surface, sized to the track after any rotation swap.
        outputSurface = CodecOutputSurface(eglCore, trackWidth, trackHeight)
        decoder.configure(mediaFormat, outputSurface.surface, null, 0)
        decoder.start()

        val videoToRender = videoView.size()
        // Makes a context current so the filter and texture below can be created before the first
        // windowSurface makeCurrent.
        offscreenSurface = OffscreenSurface(eglCore, config.videoWidth, config.videoHeight)
        offscreenSurface?.makeCurrent()
        filter = DefaultFilter()
        filter?.init()
        // The view is drawn into this bitmap through canvas, and both loops upload the bitmap to
        // textureId each frame.
        bitmap = Bitmap.createBitmap(config.videoWidth, config.videoHeight, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap)

        textureId = OpenGlUtils.loadTexture(bitmap, -1)
        // Scales view pixels to video pixels; e.g. a 360-wide view in a 720-wide video draws at
        // 2x. The flip below then maps y to videoHeight minus y.
        val scale: Float = config.videoWidth.toFloat() / videoToRender.width
        matrix = Matrix()
        matrix.setScale(scale, scale)
        // OpenGL ES draws bitmaps in its own reference system, so we need to flip it on the X axis
        matrix.postScale(1f, -1f, 0f, config.videoHeight / 2f)
        canvas.setMatrix(matrix)
        // Order matters: decodeAndDraw leaves presentationTimeUs at the last sample, and
        // renderFrames continues from there.
        decodeAndDraw(extractor, decoder, outputSurface)

        renderFrames()
        decoder.stop()
        decoder.release()
        extractor.release()
        OpenGlUtils.deleteTexture(textureId)
    }
}
