/*
 * Uploads one 102400-byte slice of a video file per call, given a zero-based chunk index. Each
 * slice goes through the primary service's uploadVideo call together with the file's md5, total
 * size, chunk count and duration.
 */
package cn.peldarel.common.util

import cn.peldarel.common.data.UpVideoData
import io.reactivex.ObservableSource
import java.io.File
import java.io.RandomAccessFile
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class UploadUtilUploadVideoClosure(
    private val file: File,
    private val chunk: ByteArray,
    private val md5: String?,
    private val count: Int,
    private val duration: Long
) : Function1<Int, ObservableSource<out UpVideoData>> {
    override fun invoke(it: Int): ObservableSource<out UpVideoData> {
        // Reads the chunk of the video at the given index into the shared buffer
        val start = it * 102400
        // The last chunk is cut at the end of the file: for a 250000-byte file, index 2 gives
        // start 204800, end 250000 and len 45200.
        val end =
            Math.min(start + 102400, file.length().toInt())
        val len = end - start
        val accessFile = RandomAccessFile(file, "r")
        accessFile.seek(start.toLong())
        accessFile.read(chunk, 0, len)
        accessFile.close()
        val requestBody = RequestBody.create(
            MediaType.parse("video/*"),
            chunk, 0, len
        )
        val part = MultipartBody.Part.createFormData("videoFile", "videoFile", requestBody)
        // The part number is sent 1-based, and duration goes both divided by 1000 and as is, so
        // 65432 sends 65 and 65432.
        return UploadUtilKt.getPrimaryService().uploadVideo(
            part, md5!!,
            file.length().toInt(),
            count,
            it + 1,
            (duration / 1000).toInt(), duration.toInt()
        )
    }
}
