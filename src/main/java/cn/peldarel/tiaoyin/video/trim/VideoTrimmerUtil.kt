/*
 * Holds the timeline sizing shared with the trimmer view and the background video jobs that this
 * object starts. trim and trimAndCompress both call onTrimStarted on the caller's thread and run
 * trimVideoSegment or compressVideo on a new thread through an RxJava Observable. They deliver the
 * output path to onVideoTrimmed, or an error to onCancel, on the main thread. The size values read
 * the application context once, when the object is first touched. maxDuration is mutable shared
 * state that the activity sets, and pixelsPerSecond and maxDurationMillis read it on each access.
 */
package cn.peldarel.tiaoyin.video.trim

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.QtFastStart
import cn.peldarel.base.util.BBFile
import cn.peldarel.common.modules.Setting
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.video.interfaces.VideoTrimListener

import com.cyranor.filterlibrary.multimedia.MediaVideoEncoder
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.VideoUtil

import iknow.android.utils.callback.SingleCallback
import iknow.android.utils.thread.BackgroundExecutor

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object VideoTrimmerUtil {
    private val TAG = VideoTrimmerUtil::class.java.simpleName

    /**
     * Milliseconds, while maxDuration is in seconds.
     */
    val minDuration = 3000L

    var maxDuration: Int = 59

    val thumbCount = 15      // 缩略图数量
    private val screenWidth = ViewUtil.getScreenWidth(TbadkApplication.requireContext())
    val horizontalMargin = ViewUtil.dpToPx(TbadkApplication.requireContext(), 35f)
    /**
     * Screen width less the margin on both sides, in pixels, fixed at the object's first access.
     */
    val timelineWidth = screenWidth - horizontalMargin * 2
    val maxDurationMillis: Long
        get() = maxDuration * 1000L
    /**
     * This is integer division, recomputed from maxDuration on every read. Example: a 1080 px
     * screen with 105 px margins gives 870 / 59 = 14.
     */
    val pixelsPerSecond: Int
        get() = timelineWidth / maxDuration
    /**
     * Thumbnail height in pixels; shootVideoThumbInBackground scales each frame to pixelsPerSecond
     * wide by this high.
     */
    val thumbSize = ViewUtil.dpToPx(TbadkApplication.requireContext(), 50f)

    /**
     * Returns milliseconds from the container metadata, or 0 when the duration key is missing or
     * empty; an unparseable value throws NumberFormatException.
     */
    fun getVideoDuration(filePath: String): Int {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(filePath)
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
        return if (duration.isNullOrEmpty()) 0 else duration.toInt()
    }

    fun trim(
        context: Context,
        inputFile: String,
        outputFile: String,
        startMs: Long,
        endMs: Long,
        callback: VideoTrimListener
    ) {
        // The try only covers subscribing. A failure on the worker thread ends the trim through
        // onCancel, so the caller still closes.
        try {
            callback.onTrimStarted()
            Observable.create(ObservableOnSubscribe<String> { emitter ->
                trimVideoSegment(inputFile, context, startMs, endMs, emitter)
            })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { r -> callback.onVideoTrimmed(r) },
                    { e -> callback.onCancel() },
                    { }
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 调用endTime=0，表示使用当前视频的时长
     */
    @SuppressLint("CheckResult")
    fun trimAndCompress(
        path: String,
        start: Int,
        end: Int,
        callback: VideoTrimListener
    ) {
        // Runs on the calling thread, so the progress dialog is up before any work starts on the
        // new thread.
        callback.onTrimStarted()
        // Errors are printed and reported as onCancel; no completion handler is given, so only
        // onNext yields a result.
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            compressVideo(path, start, end, emitter)
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { r -> callback.onVideoTrimmed(r) },
                { e -> e.printStackTrace(); callback.onCancel() }
            )
    }

    private fun trimVideoSegment(
        inputFile: String,
        context: Context,
        startMs: Long,
        endMs: Long,
        emitter: ObservableEmitter<String>
    ) {
        val retriever = MediaMetadataRetriever()
        val width: Int
        val height: Int
        val rotation: Int
        // If any metadata key is absent, the !! throws; the finally still releases the retriever,
        // and Observable.create turns the exception into an error for the subscriber.
        try {
            retriever.setDataSource(inputFile)
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                .toInt()
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                .toInt()
            rotation =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!.toInt()
        } finally {
            retriever.release()
        }

        // 计算缩放比例（当任意边超过720或1080时）
        var scaleRatio = 1.0f
        // Scales only when a side exceeds 720 by 1080, and for 90 or 270 degrees the limits apply
        // to the swapped sides. Example: 1920x1080 at 0 degrees gives min(0.375, 1.0) = 0.375, so
        // 720x405; at 90 degrees it gives min(0.667, 0.5625) = 0.5625, so 1080x607.
        if (width > 720 || height > 1080) {
            if (rotation == 90 || rotation == 270) {
                // 旋转90/270度
                scaleRatio = min(720f / height, 1080f / width)
            } else {
                // 旋转0/180度
                scaleRatio = min(720f / width, 1080f / height)
            }
        }

        // 应用缩放比例
        val targetWidth = (width * scaleRatio).toInt()
        val targetHeight = (height * scaleRatio).toInt()
        // Each run writes a new file named with the current millisecond time through BBFile.
        val file = BBFile.createFile("/video/videocut" + System.currentTimeMillis() + ".mp4")

        VideoProcessor.processor(context)
            .input(inputFile) // 输入文件路径
            .output(file.path)  // 输出路径
            .outWidth(targetWidth)  // 输出宽度
            .outHeight(targetHeight) // 输出高度
            .bitrate(MediaVideoEncoder.bitRate)           // 码率
            .frameRate(25)                           // 帧率
            .iFrameInterval(5)                            // I帧间隔（关键帧设置，类似GOP）
            .s(44100)                        // 音频采样率
            .r(1)                            // 音频通道数
            .startTimeMs(startMs.toInt())              // 开始时间
            .endTimeMs(endMs.toInt())               // 结束时间（毫秒）
            .process()
        // The output path is emitted once, after process returns.
        emitter.onNext(file.absolutePath)
        return
    }

    private fun compressVideo(
        path: String,
        start: Int,
        end: Int,
        emitter: ObservableEmitter<String>
    ) {
        // duration here is whatever VideoUtil.b returns for the path; it serves both the no-trim
        // test and the divisor of the bitrate check.
        val duration = VideoUtil.b(path)
        var isTrim = true
        // A start of 0 with end within 1 of duration counts as no trim. Example: duration 15000,
        // start 0 and end 14999 leave isTrim false.
        if (start == 0 && abs(duration - end) <= 1) {
            // 没有裁剪
            isTrim = false
        }
        // An end of 0 means trim to the end, and any other value is used as given.
        val newEnd = if (end == 0) {
            duration
        } else {
            end
        }
        val fileSize = File(path).length()
        val file = BBFile.createFile("/video/videocut" + System.currentTimeMillis() + ".mp4")
        val videoBitrate = Setting.instance.videoBitrate
        val newPath = file.absolutePath
        // fileSize * 8000 / duration gives bits per second when duration is in milliseconds.
        // Example: 10,000,000 bytes over 20,000 gives 4,000,000, above 2,400,000 for a
        // videoBitrate of 2,000,000, so the file is re-encoded. Files at or under 1.2 times the
        // setting are re-encoded only when trimmed.
        if (fileSize * 1000 * 8 / duration > videoBitrate * 1.2 || isTrim) {
            val retriever = MediaMetadataRetriever()
            val width: Int
            var height: Int
            val rotation: Int
            try {
                retriever.setDataSource(path)
                width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                    .toInt()
                height =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
                rotation =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!.toInt()
            } finally {
                retriever.release()
            }
            var targetWidth = width
            var targetHeight = height

            // 宽高均不超过最大边长时不执行缩放
            if (width > 1280 || height > 1280) {
                // 计算缩放比例
                val scale = 1280f / max(width, height)
                // The longer side becomes 1280 and the other keeps the aspect ratio, then both are
                // floored to multiples of 16. Example: 2560x1100 scales by 0.5 to 1280x550, and
                // 550 - 6 = 544.
                val scaledWidth = (width * scale).toInt()
                val scaledHeight = (height * scale).toInt()

                // 分辨率向下取整为16的倍数
                targetWidth = if (scaledWidth % 16 != 0) {
                    scaledWidth - (scaledWidth % 16)
                } else {
                    scaledWidth
                }

                targetHeight = if (scaledHeight % 16 != 0) {
                    scaledHeight - (scaledHeight % 16)
                } else {
                    scaledHeight
                }
            }
            try {
                // The encoder writes to a side file named from newPath, and fastStart then writes
                // newPath from it.
                val tempPath = newPath+"origin.mp4"
                VideoProcessor.processor(TbadkApplication.requireContext())
                    .input(path) // 输入文件路径
                    .output(tempPath)  // 输出路径
                    .startTimeMs(start)              // 开始时间
                    .endTimeMs(newEnd)               // 结束时间（毫秒）
                    .outWidth(targetWidth)  // 输出宽度
                    .outHeight(targetHeight) // 输出高度
                    .bitrate(videoBitrate)           // 码率
                    .process()
                // On success the side file is deleted and newPath is emitted; on failure the side
                // file itself is the result.
                if (!QtFastStart.fastStart(
                        File(tempPath),
                        File(newPath)
                    )
                ) {
                    emitter.onNext(
                        tempPath
                    )
                } else {
                    File(tempPath).delete()
                    emitter.onNext(newPath)
                }

                emitter.onComplete()
            } catch (e: Exception) {
                // tryOnError routes the failure to onCancel while the subscriber is still active.
                emitter.tryOnError(e)
                emitter.onComplete()
            }
        } else {
            // Below the bitrate limit and untrimmed, the source is not re-encoded: newPath is
            // emitted when fastStart succeeds, and the original path otherwise.
            if (!QtFastStart.fastStart(
                    File(path),
                    File(newPath)
                )
            ) {
                emitter.onNext(
                    path
                )
            } else {
                emitter.onNext(newPath)
            }
            emitter.onComplete()
        }
    }

    fun shootVideoThumbInBackground(
        context: Context, videoUri: Uri,
        thumbnailCount: Int, startUs: Long, endUs: Long,
        callback: SingleCallback<Bitmap?, Int?>
    ) {
        BackgroundExecutor.execute(object : BackgroundExecutor.Task("", 0L, "") {
            override fun execute() {
                val mmr = MediaMetadataRetriever()
                try {
                    mmr.setDataSource(context, videoUri)
                    // Spaces the frames evenly, with the first on startUs and the last at or just
                    // before endUs. thumbnailCount must be at least 2, since 1 divides by zero.
                    // Example: 0 to 15000 with 15 frames gives an interval of 15000 / 14 = 1071.
                    val interval = (endUs - startUs) / (thumbnailCount - 1)
                    for (i in 0 until thumbnailCount) {
                        // getFrameAtTime takes microseconds, so the position is multiplied by 1000
                        // before the call; OPTION_CLOSEST_SYNC returns the nearest sync frame.
                        val frameTime = (startUs + interval * i) * 1000
                        var bitmap =
                            mmr.getFrameAtTime(frameTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                        // A null frame skips the callback, so callers can get fewer than
                        // thumbnailCount bitmaps.
                        if (bitmap != null) {
                            try {
                                bitmap = Bitmap.createScaledBitmap(
                                    bitmap!!,
                                    pixelsPerSecond,
                                    thumbSize,
                                    false
                                )
                            } catch (t: Throwable) {
                                // If scaling throws, the unscaled frame is still passed on.
                                t.printStackTrace()
                            }
                        } else {
                            continue
                        }
                        // Each callback carries the bitmap and the interval, not the frame's index
                        // or time.
                        callback.onSingleCallback(bitmap, interval.toInt())
                    }
                } catch (t: Throwable) {
                    // Any failure, including one from setDataSource, goes to the default uncaught
                    // exception handler, and finally still releases the retriever.
                    Thread.getDefaultUncaughtExceptionHandler()
                        .uncaughtException(Thread.currentThread(), t)
                } finally {
                    mmr.release()
                }
            }
        })
    }
}
