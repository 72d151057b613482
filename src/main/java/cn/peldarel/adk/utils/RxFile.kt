package cn.peldarel.adk.utils

import android.media.MediaPlayer
import android.net.Uri
import cn.peldarel.base.download.OnDownloadListener
import cn.peldarel.base.util.BBFile
import cn.peldarel.devlib.callback.BBResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.ResponseBody

object RxFile {
    private fun deleteFileInternal(file: File, emitter: ObservableEmitter<Int?>) {
        try {
            // 0 follows the delete whatever delete() returns, and -1 an exception; either way the
            // stream then completes.
            file.delete()
            emitter.onNext(0)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onNext(-1)
            emitter.onComplete()
        }
    }

    private fun readAudioDuration(audio: File, emitter: ObservableEmitter<Int?>) {
        var mp: MediaPlayer? = null
        try {
            // The player is released once the duration is read.
            mp = MediaPlayer()
            mp.setDataSource(Uri.fromFile(audio).toString())
            mp.prepare()
            // Duration is in milliseconds; -1 signals that the file could not be read. No
            // onComplete follows either value.
            emitter.onNext(mp.duration)
        } catch (e: Exception) {
            emitter.onNext(-1)
        } finally {
            mp?.release()
        }
    }

    private fun downloadFileInternal(
        file: File,
        body: ResponseBody,
        downloadListener: OnDownloadListener?,
        emitter: ObservableEmitter<BBResult<File?>>
    ) {
        try {
            // Writing happens on the io scheduler; downloadListener callbacks therefore run off
            // the main thread.
            var savePath = BBFile.writeBodyToFile(file, body, downloadListener)
            if (savePath != null) {
                // A saved file is reported with code -1 and the path; failure uses code 0 with
                // null.
                emitter.onNext(
                    BBResult<File?>(
                        -1, savePath
                    )
                )
            } else {
                emitter.onNext(BBResult<File?>(0, null))
            }
            // Success and failure both complete the stream, so subscribers always get exactly one
            // result.
            emitter.onComplete()
        } catch (e: Exception) {
            e.printStackTrace()
            emitter.onNext(BBResult<File?>(0, null))
            emitter.onComplete()
        }
    }

    fun deleteFileAsync(file: File): Observable<Int?> {
        return Observable
            .create<Int?> { _emitter ->
                deleteFileInternal(file, _emitter)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAudioDurationAsync(audio: File): Observable<Int?> {
        return Observable
            .create<Int?> { _emitter ->
                readAudioDuration(audio, _emitter)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun downloadFileAsync(
        file: File,
        body: ResponseBody,
        downloadListener: OnDownloadListener?
    ): Observable<BBResult<File?>> {
        return Observable
            .create<BBResult<File?>> { _emitter ->
                downloadFileInternal(file, body, downloadListener, _emitter)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The file's MD5 in hex (empty when it can't be read), computed on the io thread.
     */
    fun md5(file: File): Observable<String> {
        return Observable.fromCallable { BBFile.getMd5(file) ?: "" }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The audio file's length in ms, -1 when it can't be read.
     */
    fun duration(file: File): Observable<Int> {
        return getAudioDurationAsync(file).map { it ?: -1 }
    }
}
