/*
 * Downloads files and images. Files go through a Retrofit service with RxJava: the response body
 * is handed to RxFile for saving, and the outcome is wrapped in a single BBResult. Images are
 * fetched with plain OkHttp inside coroutines and decoded to Bitmap. Batch callers tally each
 * result and call checkAllCompleted after every one, which reports the totals once all items are
 * accounted for.
 */
package cn.peldarel.adk.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.base.download.OnDownloadListener
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.NetworkConfig
import cn.peldarel.devlib.newnetwork.RxJavaThreadDealCallAdapterFactory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit

object BBDownload {
    /**
     * SupervisorJob keeps one failing coroutine from cancelling the shared scope, so later
     * launches still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Built when BBDownload is first used, so NetworkConfig.host must already hold a valid base
     * URL by then.
     */
    val downloadService: DownloadService = createRetrofit().create(DownloadService::class.java)


    /**
     * 处理下载、保存和回调的逻辑
     */
    private fun runDownload(
        downloadUrl: String,
        localFile: File,
        listener: OnDownloadListener?,
        emitter: ObservableEmitter<BBResult<File>>
    ) {
        // Each outcome emits one BBResult and then completes, and onError is never called. The
        // result is code -1 with the file when the save returns data, and code 0 with null data
        // otherwise.
        try {
            val firstObservable = downloadService.downloadFile(downloadUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

            firstObservable.subscribe(
                { responseBody ->
                    // 第二层 Observable 1: 保存文件
                    try {
                        // The listener goes only to the save stage; the network request itself
                        // gets none.
                        val fileObservable = RxFile.downloadFileAsync(localFile, responseBody, listener)
                        // Non-null saved data maps to code -1 and null data to 0;
                        // BBDownloadDownloadFilesClosure2x1 counts only -1 as success.
                        fileObservable.subscribe(
                            { result ->
                                // 第三层：发送最终结果
                                    emitter.onNext(
                                        BBResult(
                                            if (result.data == null) 0 else -1,
                                            result.data
                                        )
                                    )
                                emitter.onComplete() // 完成发送流
                            },
                            { error ->
                                // 保存文件失败
                                BBLog.errorLog("testaaa Save failed for $downloadUrl: ${error.message}")
                                emitter.onNext(BBResult(0, null)) // 保存失败统一返回 0
                                emitter.onComplete()
                            }
                        )
                    } catch (e: Exception) {
                        // 保存过程中出现异常
                        BBLog.errorLog("testaaa Exception in save for $downloadUrl: ${e.message}")
                        // A save that throws before subscribing reports 0, which callers count as
                        // failure.
                        emitter.onNext(BBResult(0, null)) // 异常统一返回 0
                        emitter.onComplete()
                    }
                },
                { error ->
                    // 第二层 Observable 2: 网络下载失败
                    BBLog.errorLog("testaaa Network error for $downloadUrl: ${error.message}")
                    // Network failure also reports 0, which callers count as failure too.
                    emitter.onNext(BBResult(0, null)) // 网络请求失败也是异常
                    emitter.onComplete()
                }
            )
        } catch (e: Exception) {
            // 未知异常
            BBLog.errorLog("testaaa Unexpected error for $downloadUrl: ${e.message}")
            emitter.onNext(BBResult(0, null)) // 异常统一返回 0
            emitter.onComplete()
        }
    }

    /**
     * These timeouts, 30 s read and 20 s connect, apply only to downloadService; downloadImage
     * uses its own default client.
     */
    private fun createRetrofit(): Retrofit {
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(20L, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(NetworkConfig.host)
            .addCallAdapterFactory(RxJavaThreadDealCallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * 下载单个图片
     */
    internal suspend fun downloadImage(url: String): Bitmap = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).build()
        // A fresh client is built for each image, so these requests do not get the timeouts set in
        // createRetrofit.
        val client = OkHttpClient()
        val response = client.newCall(request).execute()

        // A non-2xx status closes the response and throws, which
        // BBDownloadDownloadImagesDeferredResultsClosure1x1x1 turns into a failed URL.
        if (!response.isSuccessful) {
            response.close()
            throw Exception("Failed to download image")
        }

        // A null body throws "Empty response", and bytes that BitmapFactory cannot decode throw
        // "Failed to decode Bitmap".
        response.body()?.bytes()?.let { byteArray ->
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                ?: throw Exception("Failed to decode Bitmap")
        } ?: throw Exception("Empty response")
    }

    /**
     * 下载单个文件并保存到本地
     * @param file 要保存的本地文件
     * @param url 下载链接
     * @param listener 下载进度监听器（可选）
     * @return Observable 包含下载结果和文件
     */
    fun downloadFile(
        file: File,
        url: String,
        listener: OnDownloadListener? = null
    ): Observable<BBResult<File>> {
        // Observable.create is cold: each subscription runs runDownload again and starts a
        // separate download into the same file.
        return Observable.create { emitter ->
            runDownload(url, file, listener, emitter)
        }
    }


    /**
     * 检查所有任务是否完成
     */
    internal fun checkAllCompleted(
        totalCount: Int,
        successCount: Int,
        failureCount: Int,
        onAllCompleted: (Int, Int) -> Unit
    ) {
        // Fires only on exact equality, so it must run after every result; totalCount 3 with 2
        // successes and 1 failure reports (2, 1).
        if (successCount + failureCount == totalCount) {
            onAllCompleted(successCount, failureCount)
        }
    }

    /**
     * 下载多个图片并返回结果
     * @param urls 图片 URL 列表
     * @param onComplete 回调，返回下载成功的 Bitmap 列表和失败的 URL 列表
     */
    fun downloadImages(urls: List<String>, onComplete: (List<Bitmap>, List<String>) -> Unit) {
        // Returns at once; the work runs in the shared IO scope and results arrive only through
        // onComplete.
        scope.launch(block = BBDownloadDownloadImagesClosure(urls, onComplete))
    }
}
