/*
 * Builds multipart upload requests for videos, voice recordings, log files and pictures and sends
 * them through services from UploadUtilKt. Videos are split into 100 KB chunks whose indexes run
 * in order through concatMap into per-chunk steps, with progress and errors reported to an
 * UploadListener instead of returned. Picture uploads send a JPEG as the "picFile" part, written
 * from a bitmap, compressed from a local file or downloaded from a URL; uploadBitmap, uploadPicUri
 * and uploadPicPath delete their temp file once the response passes through map. Some methods
 * compress eagerly before returning, while uploadCompressedPic and uploadPicWithOptionalCompress
 * do all file work on the io scheduler only once subscribed and deliver on the main thread.
 */
package cn.peldarel.common.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.util.Md5
import cn.peldarel.adk.data.PostVideoData
import cn.peldarel.adk.data.UpVoiceData
import cn.peldarel.base.util.BBFile
import cn.peldarel.base.util.Location
import cn.peldarel.common.data.UpPicData
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.utils.FileUtils
import cn.peldarel.devlib.utils.ImageUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.URL
import java.util.concurrent.atomic.AtomicReference

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object UploadUtil {

    // The upload requests go through the primary service, the log upload through the secondary one.
    private val sysService get() = UploadUtilKt.getPrimaryService()
    private val normalService get() = UploadUtilKt.getSecondaryService()

    /**
     *
     * 上传视频
     *
     * @param video 上传的视频
     */
    @SuppressLint("CheckResult")
    fun uploadVideoData(video: PostVideoData, action: Int, listener: UploadListener?) {
        // Progress 0 is reported before any check, so a listener sees it even when the call then
        // ends in onError.
        listener?.onProgress(0)
        video.localPath?.let {
            val file = File(video.localPath)
            if (file.exists() && file.length() > 0) {
                // The MD5 of the whole file is computed once up front and given to every chunk
                // step along with the chunk count.
                val totalMd5 = BBFile.getMd5(File(video.localPath))
                val length = file.length()
                val PER_COUNT:Long = 100*1024L //每次上传长度
                // Ceiling division: a 250,000-byte file gives (250000 + 102399) / 102400 = 3
                // chunks of 102400, 102400 and 45200 bytes; at the cap, 51,200,000 bytes gives
                // exactly 500 and is allowed, one byte more gives 501.
                var totalCount = ((length + (PER_COUNT - 1)) / PER_COUNT).toInt() //一共要循环多少次
                // 500 chunks of 100 KB caps the video at about 50 MB; past that the listener
                // is told with an error and this method returns.
                if (totalCount > 500) {
                    listener?.onError(-1, "仅支持上传不超过50MB的视频")
                    return
                }
                // One 100 KB buffer is handed to the chunk step for all chunks; concatMap
                // subscribes to each chunk's observable only after the previous one completes, so
                // chunks are handled strictly in order.
                val buffer = ByteArray(PER_COUNT.toInt())

                //上传的分片序号从0开始
                val allTask = Observable.range(0, totalCount)
                    .concatMap(UploadUtilUploadVideoClosure3(file, buffer, totalMd5, totalCount, video, action))
                // The subscriber needs the Disposable of its own subscription, which exists only
                // once subscribe returns, so it is passed through this reference and filled in
                // afterwards.
                val disposable = AtomicReference<Disposable?>()
                disposable.set(allTask
                    .subscribe(UploadUtilUploadVideoClosure4(disposable, listener, totalCount)))
            } else {
                listener?.onError(-1, null)
            }
        } ?: run {
            listener?.onError(-1, null)
        }
    }

    @SuppressLint("CheckResult")
    fun uploadVideoPath(path: String, action: Int, listener: UploadListener?) {
        // Same flow as uploadVideoData, but starting from a plain path, so no null check is needed
        // and the chunk step receives no PostVideoData.
        listener?.onProgress(0)
            val file = File(path)
            if (file.exists() && file.length() > 0) {
                val totalMd5 = BBFile.getMd5(File(path))
                val length = file.length()
                val PER_COUNT:Long = 100*1024L //每次上传长度
                val totalCount = ((length + (PER_COUNT - 1)) / PER_COUNT).toInt() //一共要循环多少次
                // Same 500-chunk cap as uploadVideoData, and here too the listener is told why with an
                // error message.
                if (totalCount > 500) {
                    listener?.onError(-1, "仅支持上传不超过50MB的视频")
                    return
                }
                val buffer = ByteArray(PER_COUNT.toInt())

                //上传的分片序号从0开始
                val allTask = Observable.range(0, totalCount)
                    .concatMap(UploadUtilUploadVideoClosure5(file, buffer, totalMd5, totalCount, action))
                val disposable = AtomicReference<Disposable?>()
                disposable.set(allTask
                    .subscribe(UploadUtilUploadVideoClosure6(disposable, listener, totalCount)))
            } else {
                listener?.onError(-1, null)
        }
    }

    /**
     * 语音文件上传
     */
    fun uploadVoice(file: File, action: Int): Observable<UpVoiceData> {
        val builder = MultipartBody.Part.createFormData(
            "voiceFile",
            "voiceFile",
            RequestBody.create(MediaType.parse("audio/*"), file)
        )
        return sysService
            .uploadVoice2(builder, action)
    }

    /**
     * When duration is left out it is derived from action, e.g. action 3 gives 3000; bitrate has
     * no default and must always be passed.
     */
    fun uploadVoiceWithParams(file: File, action: Int, duration: Int = action * 1000,
                              sampleRate: Int = 0, bitrate: Int): Observable<UpVoiceData> {
        val builder = MultipartBody.Part.createFormData(
            "voiceFile",
            "voiceFile",
            RequestBody.create(MediaType.parse("audio/*"), file)
        )
        // The service takes bitrate before sampleRate, the reverse of this method's parameter
        // order, so the arguments are reordered here.
        return sysService
            .uploadVoice3(builder, action, duration, bitrate, sampleRate)
    }

    fun uploadLog(file: File, action: Int): Observable<CommonData> {
        val RequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // Unlike the voice and picture parts, the log part keeps the file's own name, and it goes
        // to the secondary service.
        val body = MultipartBody.Part.createFormData("logFile", file.getName(), RequestFile)
        return normalService.sysUplog2(body, action)
    }

    /**
     * 上传图片
     */
    fun uploadBitmap(bitmap: Bitmap, action: Int): Observable<UpPicData> {
        //图片上传完之后需要删除文件
        val targetPath = BBFile.createFile(
            "temp" + System.currentTimeMillis() + ".jpg"
        )
        // The bitmap is written as JPEG at quality 80 into a temp file named after the current
        // time in milliseconds.
        val file = ImageUtil.saveBitmapToFile(bitmap, targetPath, 80)
        // deleteOnExit is a fallback: map below deletes the file only when a response is emitted,
        // so after an error the file stays until the process exits.
        file?.deleteOnExit()
        val builder = MultipartBody.Part.createFormData(
            "picFile",
            "picFile",
            RequestBody.create(MediaType.parse("image/*"), file)
        )
        return sysService
            .uploadPic2(builder, action)
            .map{
                targetPath?.let{ BBFile.deleteFile(it) }
                it
            }
    }

    fun uploadPicUri(path: Uri, action: Int = 1): Observable<UpPicData> {

        // The Uri is resolved to a real file on disk, which is then compressed into a new temp
        // file.
        val realPath = FileUtils.getFile(TbadkApplication.getContext(), path).absolutePath
        val targetPath = BBFile.createFile(
            "temp" + System.currentTimeMillis() + ".jpg"
        )
        // If the temp file cannot be created, no upload is made and the caller gets one default
        // UpPicData emitted on the io scheduler.
        if (targetPath == null){
            return Observable.create<UpPicData> {
                val data = UpPicData()
                it.onNext(data)
            }.subscribeOn(Schedulers.io())
        }
        // Compression at quality 85 happens right away on the calling thread, before the
        // Observable is returned.
        val file = ImageUtil.compressImage(realPath, targetPath.absolutePath, 85)
        file.deleteOnExit()
        val builder = MultipartBody.Part.createFormData(
            "picFile",
            "picFile",
            RequestBody.create(MediaType.parse("image/*"), file)
        )
        return sysService
            .uploadPic2(builder, action)
            .map{ data ->
                BBFile.deleteFile(targetPath)
                data
            }
    }

    fun uploadPicPath(path: String, action: Int = 1): Observable<UpPicData> {

        var realPath = path
        if (!path.startsWith("/")){
            realPath = FileUtils.getFile(TbadkApplication.getContext(), Uri.parse(path)).absolutePath
        }
        val targetPath = BBFile.createFile(
            "temp" + System.currentTimeMillis() + ".jpg"
        )
        if (targetPath == null){
            return Observable.create<UpPicData> {
                val data = UpPicData()
                it.onNext(data)
            }.subscribeOn(Schedulers.io())
        }
        val file = ImageUtil.compressImage(realPath, targetPath.absolutePath, 85)
        file.deleteOnExit()
        val builder = MultipartBody.Part.createFormData(
            "picFile",
            "picFile",
            RequestBody.create(MediaType.parse("image/*"), file)
        )
        return sysService
            .uploadPic2(builder, action)
            .map{ data ->
                BBFile.deleteFile(targetPath)
                data
            }
    }

    fun uploadCompressedPic(path: String, action: Int, quality: Int): Observable<UpPicData> {
        // 创建文件
        val targetPath = BBFile
            .createFile("compressPic" + System.currentTimeMillis() + ".jpg")
        if (targetPath == null) {
            // 文件创建失败则返回一个默认值
            return Observable.create<UpPicData> { emitter -> emitter.onNext(UpPicData()) }
                .subscribeOn(Schedulers.io())
        } else {
            val file = AtomicReference<File?>()

            // Nothing runs until subscription: the map step then works on the io scheduler, the
            // first flatMap receives action and quality, and the result is delivered on the main
            // thread.
            val beforeUpload = Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(UploadUtilUploadPicClosure8(path, file, targetPath))
                .flatMap(UploadUtilUploadPicClosure9(action, quality))
                .flatMap { picData -> Observable.just(picData) }
                .observeOn(AndroidSchedulers.mainThread())

            return beforeUpload

        }
    }

    /**
     * 图片上传
     * @param isCompress true 压缩图片(最多做一次压缩，请在原图不大的情况下将此值设为false)，false 不压缩
     */
    @SuppressLint("CheckResult")
    fun uploadPicWithOptionalCompress(path: String, action: Int = 1, quality: Int = 0, isCompress: Boolean = true): Observable<UpPicData> {

        val beforeUpload = Observable.just(path)
            .subscribeOn(Schedulers.io())
            .map {
                val file: File?
                if (!path.startsWith("http")){
                    var realPath = path
                    // For a local path the Uri is resolved if possible; when it cannot be,
                    // realPath stays the raw path and targetPath stays null.
                    var targetPath: File? = FileUtils.getFileOrNull(TbadkApplication.getContext(), Uri.parse(path))
                    if (targetPath != null) {
                        realPath = targetPath.absolutePath
                    }
                    // Compression always uses quality 85 here; the quality argument only goes to
                    // the upload step further down.
                    if (isCompress){
                        val file = BBFile
                            .createFile("compressPic" + System.currentTimeMillis() + ".jpg");
                        if (file != null){
                            // If the temp file cannot be created, compression is skipped and the
                            // resolved file is uploaded unchanged.
                            targetPath = ImageUtil.compressImage(realPath, file.absolutePath, 85)
                            targetPath?.deleteOnExit()
                        }
                    }
                    file = targetPath
                }else {
                    // Any path starting with "http", so also "https", is downloaded and decoded
                    // into a bitmap on the io thread.
                    val url = URL(path)
                    val bitmap = url.openStream().use { BitmapFactory.decodeStream(it) }
                    // The cache file name comes from the MD5 of the URL, so the same URL always
                    // maps to the same file name.
                    val img = BBFile.createFile(
                        "compressPic" + Md5.md5String(path) + ".jpg"
                        , Location.CACHE
                    )
                    BitmapUtils.saveBitmap(bitmap, img, isCompress)
                    file = img
                }

                MultipartBody.Part.createFormData(
                    "picFile", "picFile",
                    RequestBody.create(MediaType.parse("image/*"), file)
                )
            }
            .flatMap(UploadUtilUploadPicClosure6(action, quality))
            .observeOn(AndroidSchedulers.mainThread())

        return beforeUpload

    }

    /**
     * Uploads a recorded voice with its length in seconds and milliseconds; type says what the
     * voice is for, bolCutBlank whether the server trims the silence.
     */
    fun uploadVoice(file: File, duration: Int, msDuration: Int, bolCutBlank: Int = 0, type: Int = 0): Observable<UpVoiceData> {
        val builder = MultipartBody.Part.createFormData(
            "voiceFile",
            "voiceFile",
            RequestBody.create(MediaType.parse("audio/*"), file)
        )
        // The service takes type before bolCutBlank, the reverse of this method's parameter order.
        return sysService
            .uploadVoice(builder, duration, msDuration, type, bolCutBlank)
    }

    /**
     * Uploads a picture by its path; unless isOriginal, it is compressed once before.
     */
    fun uploadPic(path: String, type: Int = 1, isOriginal: Boolean = true): Observable<UpPicData> {
        // isOriginal is inverted into isCompress and quality is fixed at 0, so the default uploads
        // without compression.
        return uploadPicWithOptionalCompress(path, type, 0, !isOriginal)
    }
}
