/*
 * Runs one big-gift download as a coroutine step. It first clears the shared result lists in
 * RxGiftDownloader and builds a single DYMALMIC task from giftItem.bigGift. It then runs that task
 * in one async block and waits for it. Progress and the final result list are reported on the main
 * dispatcher. RxGiftDownloader.mutex guards both the clearing and the add made here.
 */
package cn.peldarel.baobao.gift

import cn.peldarel.adk.data.AlphaVideo
import cn.peldarel.baobao.gift.RxGiftDownloader.GiftDownloadResult
import cn.peldarel.baobao.gift.RxGiftDownloader.GiftDownloadType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit

/**
 * 下载大礼物，回调下载进度与全部结果
 */
internal class RxGiftDownloaderDownloadBigGiftClosure2(
    private val giftItem: AlphaVideo,
    private val onProgress: (progress: Int, total: Int) -> Unit,
    private val onAllCompleted: (results: List<GiftDownloadResult>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Pending and download results are cleared under the shared mutex, so other code holding
        // the same lock never sees a half-cleared list.
        RxGiftDownloader.mutex.withLock {
            RxGiftDownloader.pendingResults.clear()
            RxGiftDownloader.downloadResults.clear()
        }
        val task = RxGiftDownloader.GiftDownloadTask(
            type = GiftDownloadType.DYMALMIC,
            bigGift = giftItem.bigGift
        )
        // 使用信号量控制并发数量（同时最多下载3个）
        val semaphore = Semaphore(3)

        // 使用 async 来启动并存储任务引用
        val jobs = scope.async {
            // Only one async block is started here, so it never waits on this local three-permit
            // semaphore.
            semaphore.withPermit {
                // 执行下载任务
                val result = RxGiftDownloader.executeDownloadTask(task)

                // The add and the size read share one lock, so the count includes this result.
                // Because the lists were just cleared, the count is 1 unless other code added
                // meanwhile.
                val completedCount = RxGiftDownloader.mutex.withLock {
                    RxGiftDownloader.downloadResults.add(result)
                    RxGiftDownloader.downloadResults.size
                }
                withContext(Dispatchers.Main) {
                    // The total is fixed at 1 because only one task is built.
                    onProgress(completedCount, 1)
                }
            }
        }

        // 等待所有任务完成
        jobs.await()

        // 返回所有结果
        withContext(Dispatchers.Main) {
            // The callback gets a copy, so a later clear does not change the list it holds.
            onAllCompleted(RxGiftDownloader.downloadResults.toList())
        }
    }
}
