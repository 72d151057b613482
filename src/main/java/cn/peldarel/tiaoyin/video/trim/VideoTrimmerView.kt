/*
 * Builds its whole UI in code: a VideoView above a horizontally scrolling strip of thumbnails,
 * above a cancel and finish bar. initVideoByUri reads the duration, starts playback and fills the
 * strip from background frame grabs. A scroll listener on the window's view tree turns the strip's
 * scroll offset into the kept window from startMs to endMs. The finish button hands that window to
 * VideoTrimmerUtil.trim with the listener, while onVideoPause, setRestoreState and
 * onWindowVisibilityChanged together resume playback where it was paused.
 */
package cn.peldarel.tiaoyin.video.trim

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import cn.peldarel.video.interfaces.VideoTrimListener
import iknow.android.utils.callback.SingleCallback
import kotlin.math.min

/**
 * Picks a part of a video to keep: the video plays above a strip of its frames, one frame per
 * second of the strip's width; scrolling the strip moves the kept window (at most
 * VideoTrimmerUtil.maxDuration seconds), and the finish button trims that window through
 * VideoTrimmerUtil.
 */
class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val videoView = VideoView(context)
    private val thumbStrip = LinearLayout(context)
    private val thumbScroll = HorizontalScrollView(context)
    private var listener: VideoTrimListener? = null
    private var sourceUri: Uri? = null
    /**
     * Length of the source in milliseconds, or 0 when it could not be read.
     */
    private var duration = 0
    private var startMs = 0L
    /**
     * Both values are in milliseconds. endMs never exceeds duration, nor startMs plus
     * VideoTrimmerUtil.maxDurationMillis.
     */
    private var endMs = 0L
    private var restoreState = false
    /**
     * Position saved by onVideoPause. It keeps its old value if the video was not playing at that
     * moment.
     */
    private var pausedAt = 0
    private val scrollListener: ViewTreeObserver.OnScrollChangedListener

    init {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.addView(videoView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        thumbScroll.isHorizontalScrollBarEnabled = false
        // With clipToPadding off, thumbnails are still drawn across the padding, while scrollX 0
        // lines the first one up with the inner edge.
        thumbScroll.setPadding(VideoTrimmerUtil.horizontalMargin, 0, VideoTrimmerUtil.horizontalMargin, 0)
        thumbScroll.clipToPadding = false
        thumbScroll.addView(thumbStrip, LayoutParams(LayoutParams.WRAP_CONTENT, VideoTrimmerUtil.thumbSize))
        column.addView(thumbScroll, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, VideoTrimmerUtil.thumbSize))
        val bar = LinearLayout(context)
        bar.orientation = LinearLayout.HORIZONTAL
        val cancel = TextView(context)
        cancel.setText(android.R.string.cancel)
        cancel.gravity = Gravity.CENTER
        cancel.setOnClickListener { listener?.onCancel() }
        val finish = TextView(context)
        finish.setText(android.R.string.ok)
        finish.gravity = Gravity.CENTER
        finish.setOnClickListener { onFinishClicked() }
        bar.addView(cancel, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(finish, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        column.addView(bar, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // The kept window starts where the strip's left edge is, one second per thumbnail width.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // Example: scrollX 450 with pixelsPerSecond 150 gives 3 s, so startMs is 3000. For a
            // 10000 ms video, endMs is then min(10000, 3000 + maxDurationMillis).
            val seconds = thumbScroll.scrollX.toFloat() / VideoTrimmerUtil.pixelsPerSecond
            startMs = (seconds * 1000).toLong()
            endMs = min(duration.toLong(), startMs + VideoTrimmerUtil.maxDurationMillis)
            // A playing video jumps to the new start so the preview follows the scroll; a paused
            // video stays where it is.
            if (videoView.isPlaying) {
                videoView.seekTo(startMs.toInt())
            }
        }
        // Loops the preview from the kept window's start rather than from the beginning of the
        // video.
        videoView.setOnCompletionListener { videoView.seekTo(startMs.toInt()); videoView.start() }
    }

    fun setOnTrimVideoListener(listener: VideoTrimListener) {
        this.listener = listener
    }

    fun initVideoByUri(uri: Uri) {
        sourceUri = uri
        // A null path, or any failure from getVideoDuration, leaves duration at 0, which makes the
        // kept window empty.
        duration = uri.path?.let { runCatching { VideoTrimmerUtil.getVideoDuration(it) }.getOrDefault(0) } ?: 0
        startMs = 0
        endMs = min(duration.toLong(), VideoTrimmerUtil.maxDurationMillis)
        videoView.setVideoURI(uri)
        videoView.setOnPreparedListener { videoView.start() }
        // One frame per second of the video, so the strip scrolls one second per thumbnail.
        val seconds = (duration / 1000).coerceAtLeast(2)
        // Clears the thumbnails of a previous source before the new frames arrive.
        thumbStrip.removeAllViews()
        VideoTrimmerUtil.shootVideoThumbInBackground(context, uri, seconds, 0, duration.toLong(),
            object : SingleCallback<Bitmap?, Int?> {
                override fun onSingleCallback(bitmap: Bitmap?, interval: Int?) {
                    // Each view is created and added through post, so the work runs on the main
                    // thread whatever thread delivers the frame. Frames are appended in arrival
                    // order, one pixelsPerSecond-wide slot each, and a null bitmap still takes a
                    // slot.
                    post {
                        val image = ImageView(context)
                        image.scaleType = ImageView.ScaleType.CENTER_CROP
                        image.setImageBitmap(bitmap)
                        thumbStrip.addView(image, LinearLayout.LayoutParams(VideoTrimmerUtil.pixelsPerSecond, VideoTrimmerUtil.thumbSize))
                    }
                }
            })
    }

    /**
     * The length of the kept window, in milliseconds.
     */
    fun getDuration(): Int {
        // Example: startMs 3000 and endMs 10000 give 7000.
        return (endMs - startMs).toInt()
    }

    fun onVideoPause() {
        if (videoView.isPlaying) {
            pausedAt = videoView.currentPosition
            videoView.pause()
        }
    }

    /**
     * When set, the next time the view is shown again the video resumes where onVideoPause
     * stopped it.
     */
    fun setRestoreState(restore: Boolean) {
        restoreState = restore
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // The flag is consumed here, so only the first return to VISIBLE resumes playback.
        if (visibility == VISIBLE && restoreState) {
            restoreState = false
            videoView.seekTo(pausedAt)
            videoView.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener lives on the window's observer, so it is added only while attached and
        // removed on detach. It fires for any scroll in that window and rereads
        // thumbScroll.scrollX each time.
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDetachedFromWindow()
    }

    fun release() {
        videoView.stopPlayback()
        thumbStrip.removeAllViews()
    }

    private fun onFinishClicked() {
        // Nothing happens without a source path or a listener to receive the result.
        val path = sourceUri?.path ?: return
        val callback = listener ?: return
        // The window length here is in milliseconds. Windows shorter than
        // VideoTrimmerUtil.minDuration are refused silently.
        if (endMs - startMs < VideoTrimmerUtil.minDuration) {
            return
        }
        // Pausing first stops the preview during trimming and records pausedAt for a later resume.
        onVideoPause()
        VideoTrimmerUtil.trim(context, path, "", startMs, endMs, callback)
    }
}
