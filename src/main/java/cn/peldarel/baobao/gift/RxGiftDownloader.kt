/*
 * Wraps gift file downloads as RxJava Observables and bridges them into coroutines. Each
 * create...Observable finds a local file through GiftHelper. It emits a BBResult with code -1 and
 * the file when the file already exists, or leaves emitting to the download closures when it must
 * be fetched. It emits code 0 with null data when no file path is found. executeDownloadTask picks
 * one of the three observables by GiftDownloadType, awaits its first value through awaitSingle,
 * and maps code -1 to Success and anything else to Failed. The batch entry points launch closures
 * on one shared IO scope.
 */
package cn.peldarel.baobao.gift

import cn.peldarel.adk.data.AlphaVideo
import cn.peldarel.adk.data.BigGift
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.devlib.callback.BBResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

object RxGiftDownloader {

    // 下载结果数据类
    sealed class GiftDownloadResult {
        data class Success(val name: String, val type: GiftDownloadType, val file: File?) : GiftDownloadResult()

        data class Failed(val name: String, val type: GiftDownloadType, val error: Throwable?) : GiftDownloadResult()
    }

    // 下载类型枚举
    enum class GiftDownloadType {
        SMALL,      // 小礼物
        BIG,        // 大动效礼物
        DYMALMIC // 超级动效礼物
    }

    /**
     * Which field must be set depends on type: DYMALMIC needs bigGift, while SMALL and BIG need
     * giftItem. executeDownloadTask force-unwraps the matching field outside its try blocks, so a
     * mismatched task throws NullPointerException to the caller instead of returning Failed.
     */
    data class GiftDownloadTask(
        val giftItem: GiftItemData? = null,
        val type: GiftDownloadType,
        var bigGift: BigGift? = null
    )

    private val logPrefix = "testaaa download "

    /**
     * SupervisorJob keeps one failed launched child from cancelling the scope or the other
     * children.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // 存储结果
    internal val mutex = Mutex()
    internal val downloadResults = mutableListOf<GiftDownloadResult>()
    internal val pendingResults = mutableListOf<GiftDownloadResult>()


    /**
     * 创建小礼物下载Observable
     */
    fun createSmallGiftObservable(giftItem: GiftItemData): Observable<BBResult<File>> {
        return Observable.create<BBResult<File>> { emitter ->
            downloadSmallGift(giftItem, emitter)
        }
    }

    /**
     * 处理小礼物下载逻辑
     */
    private fun downloadSmallGift(giftItem: GiftItemData, emitter: ObservableEmitter<BBResult<File>>) {
        try {
            // A null file means no local path exists for this giftId. It is reported as code 0,
            // not as an error, so executeDownloadTask turns it into Failed with a null error.
            val file = GiftHelper.getSmallGiftFile(giftItem.giftId)
            if (file == null) {
                emitter.onNext(BBResult(0, null))
                emitter.onComplete()
                return
            }

            if (!file.exists()) {
                // Only the missing-file path downloads. The onNext and onError closures emit to
                // the emitter, and the onComplete handler is empty.
                BBDownload.downloadFile(file, giftItem.iPicUrl).subscribe(
                    RxGiftDownloaderDownloadSmallGiftClosure1x1(emitter, file),
                    RxGiftDownloaderDownloadSmallGiftClosure1x2(file, emitter),
                    {}
                )
            } else {
                // -1 is the success code that executeDownloadTask checks for.
                emitter.onNext(BBResult(-1, file))
                emitter.onComplete()
            }
        } catch (e: Exception) {
            // Exceptions become a code 0 value instead of onError, so awaitSingle resumes
            // normally.
            emitter.onNext(BBResult(0, null))
            emitter.onComplete()
        }
    }


    /**
     * 批量下载所有大礼物
     */
    fun downloadAllBigGifts(
        giftItems: List<BigGift>,
        onProgress: (completed: Int, total: Int) -> Unit,
        onAllCompleted: (List<GiftDownloadResult>) -> Unit
    ) {
        // Returns at once, and the batch runs on the scope's IO threads.
        scope.launch(block = RxGiftDownloaderDownloadAllBigGiftsClosure2(giftItems, onProgress, onAllCompleted))
    }

    internal suspend fun executeDownloadTask(task: GiftDownloadTask): GiftDownloadResult {
        // The name is resolved before any try, so a null name source fails here and is not caught.
        val giftName = if (task.type == GiftDownloadType.DYMALMIC) {
            task.bigGift!!.fileName
        } else {
            task.giftItem!!.name
        }
        // 下载
        val rs = try {
            when (task.type) {
                GiftDownloadType.SMALL -> {
                    awaitSingle(createSmallGiftObservable(task.giftItem!!))
                }

                GiftDownloadType.BIG -> {
                    awaitSingle(createGiftItemObservable(task.giftItem!!))
                }

                else -> {
                    // else covers DYMALMIC, the only other enum value.
                    awaitSingle(createBigGiftObservable(task.bigGift!!))
                }
            }
        } catch (e: Exception) {
            return GiftDownloadResult.Failed(giftName!!, task.type, e)
        }

        // 返回下载结果
        return try {
            // 获取下载结果
            if (rs != null && rs.code == -1) {
                GiftDownloadResult.Success(giftName!!, task.type, rs.data)
            } else {
                GiftDownloadResult.Failed(giftName!!, task.type, null)
            }
        } catch (e: Exception) {
            // 单个文件下载失败，记录但不中断整个流程
            GiftDownloadResult.Failed(giftName!!, task.type, e)
        }
    }

    /**
     * 核心挂起转换逻辑：将 RxJava Observable 转为挂起函数
     * @param observable RxJava 的 Observable（比如 Observable<GiftInfo>）
     * @return Observable 发射的值
     */
    private suspend fun <T : Any> awaitSingle(observable: Observable<T>): T {
        // Suspends until the first onNext, or until the error or complete closures resume the
        // continuation.
        return suspendCancellableCoroutine { continuation ->
            // 订阅的 disposable，在各回调间共享
            val disposable = AtomicReference<Disposable?>()
            // 防止重复 resume
            val isResumed = AtomicReference<Boolean?>(false)

            // 订阅 Observable
            disposable.set(
                observable.subscribe(
                    { value ->
                        // onNext：值发射成功，恢复协程并返回结果
                        synchronized(observable) {  // 简单的同步保护
                            // The check-and-set runs under the observable's monitor, so a second
                            // onNext cannot resume again, and later values are ignored.
                            if (isResumed.get() != true) {
                                isResumed.set(true)
                                // 绑定协程取消回调：协程被取消时，取消 RxJava 订阅
                                continuation.resume(value) {
                                    // disposable is set only after subscribe returns, so for a
                                    // synchronous emission get() is still null here and nothing is
                                    // disposed.
                                    disposable.get()?.dispose()
                                }
                            }
                        }
                    },
                    RxGiftDownloaderAwaitSingleClosure2x2(observable, isResumed, continuation as CancellableContinuation<Any?>),
                    RxGiftDownloaderAwaitSingleClosure2x3(observable, isResumed, continuation as CancellableContinuation<Any?>, disposable)
                )
            )

            // 协程取消时，清理 RxJava 订阅
            continuation.invokeOnCancellation(RxGiftDownloaderAwaitSingleClosure2x4(disposable))
        }
    }


    /**
     * 创建大动效礼物下载Observable
     */
    fun createBigGiftObservable(gift: BigGift): Observable<BBResult<File>> {
        return Observable.create<BBResult<File>> { emitter ->
            emitBigGiftDownload(gift, emitter)
        }
    }

    /**
     * 创建大动效礼物下载Observable
     */
    fun createGiftItemObservable(giftItem: GiftItemData): Observable<BBResult<File>> {
        return Observable.create<BBResult<File>> { emitter ->
            emitGiftItemDownload(giftItem, emitter)
        }
    }


    /**
     * For DYMALMIC: the local path comes from the file name, and the source is gift.url.
     */
    private fun emitBigGiftDownload(gift: BigGift, emitter: ObservableEmitter<BBResult<File>>) {
        val file = GiftHelper.getGiftFileByName(gift.fileName)
        if (file == null) {
            emitter.onNext(BBResult(0, null))
            emitter.onComplete()
            return
        }
        if (!file.exists()) {
            BBDownload.downloadFile(file, gift.url).subscribe(
                RxGiftDownloaderDownloadBigGiftClosure3x1(gift, emitter, file),
                RxGiftDownloaderDownloadBigGiftClosure3x2(file, emitter)
            )
        } else {
            emitter.onNext(BBResult(-1, file))
            emitter.onComplete()

        }
    }

    /**
     * For BIG: the local path comes from giftId through getBigGiftFile, and the source is gPicUrl.
     */
    private fun emitGiftItemDownload(giftItem: GiftItemData, emitter: ObservableEmitter<BBResult<File>>) {
        val file = GiftHelper.getBigGiftFile(giftItem.giftId)
        if (file == null) {
            emitter.onNext(BBResult(0, null))
            emitter.onComplete()
            return
        }
        if (!file.exists()) {
            BBDownload.downloadFile(file, giftItem.gPicUrl).subscribe(
                RxGiftDownloaderDownloadBigGiftClosure4x1(emitter, file),
                RxGiftDownloaderDownloadBigGiftClosure4x2(file, emitter)
            )
        } else {
            emitter.onNext(BBResult(-1, file))
            emitter.onComplete()

        }
    }

    /**
     * Returns at once, like downloadAllBigGifts, and runs on the same shared scope.
     */
    fun downloadAlphaVideo(
        giftItem: AlphaVideo,
        onProgress: (completed: Int, total: Int) -> Unit,
        onAllCompleted: (List<GiftDownloadResult>) -> Unit
    ) {
        scope.launch(block = RxGiftDownloaderDownloadBigGiftClosure2(giftItem, onProgress, onAllCompleted))
    }
}
