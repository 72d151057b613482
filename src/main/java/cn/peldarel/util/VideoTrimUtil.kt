/*
 * Emits one path to an MP4 made from the source video and then completes; the work runs when the
 * Observable is subscribed. If a source's byte rate exceeds 1.2 times the configured bitrate, it
 * is re-encoded at that bitrate with its longer side at most 1280. It then goes through
 * QtFastStart into dst. Any other source goes to QtFastStart directly.
 */
package cn.peldarel.util

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.QtFastStart
import cn.peldarel.common.modules.Setting
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.VideoUtil
import io.reactivex.Observable
import java.io.File

object VideoTrimUtil {
    fun trimVideo(path: String, dst: String): Observable<String> {
        return Observable.create { emitter ->
            val time = VideoUtil.b(path)
            val file = File(path)
            val size = file.length()

            val maxBitRate = Setting.instance.videoBitrate
            // The compared rate is bytes times 8000 divided by time. For example, 10,000,000 bytes
            // with time 20,000 gives 4,000,000. With a setting of 2,000,000 the limit is
            // 2,400,000, so that file is re-encoded.
            if (size * 1000 * 8 / time > maxBitRate * 1.2) {
                //压缩
                val bitRate = maxBitRate.toLong()
                val size = VideoUtil.f(path)
                var width = size.width
                var height = size.height
                // Scales the longer side down to 1280 and rounds both sides down to a multiple of
                // 16. For example, 1000x1500 becomes 853x1280, then 848x1280.
                if (width > 1280 || height > 1280) {
                    val ratio = 1280F / Math.max(size.width, size.height)
                    width = (size.width * ratio).toInt()
                    height = (size.height * ratio).toInt()
                    width = width - width % 16
                    height -= height % 16
                }
                try {
                    // The encoder writes to dst with origin.mp4 appended. That file is deleted and
                    // dst is emitted only when fast start succeeds; otherwise the intermediate
                    // path is emitted.
                    var out = dst + "origin.mp4"
                    VideoProcessor.processor(TbadkApplication.getContext())
                            .input(path).output(out)
                            .endTimeMs(time)
                            .outWidth(width)
                            .outHeight(height)
                            .bitrate(bitRate.toInt())
                            .process()

                    if (QtFastStart.fastStart(File(out), File(dst))) {
                        File(out).delete()
                        out = dst
                    }
                    emitter.onNext(out)
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.tryOnError(e)
                    emitter.onComplete()
                }

            } else {
                if (QtFastStart.fastStart(File(path), File(dst))) {
                    emitter.onNext(dst)
                } else {
                    emitter.onNext(path)
                }
                emitter.onComplete()
            }
        }

    }
}
