/*
 * Downloads all BigGifts concurrently in a coroutine scope, reporting throttled progress and the
 * final results on the main dispatcher. Results go into RxGiftDownloader's shared list, guarded by
 * its mutex. The list is cleared first, appended once per task with at most three tasks running,
 * then copied once all jobs finish.
 */
package cn.peldarel.baobao.gift

import cn.peldarel.adk.data.BigGift
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * 协程内的下载工作单元：
 * 清空结果 -> 生成下载任务 -> 限流并发执行 -> 更新进度 -> 汇总结果并回调。
 */
internal class RxGiftDownloaderDownloadAllBigGiftsClosure2(
    private val giftItems: List<BigGift>,
    private val onProgress: (Int, Int) -> Unit,
    private val onAllCompleted: (List<RxGiftDownloader.GiftDownloadResult>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing under the mutex keeps results from an earlier run out of this run's count and
        // list.
        RxGiftDownloader.mutex.withLock { RxGiftDownloader.downloadResults.clear() }

        // Each gift yields exactly one DYMALMIC task, so the task count equals the gift count.
        val tasks = giftItems.flatMap { gift ->
            listOf(
                RxGiftDownloader.GiftDownloadTask(
                    type = RxGiftDownloader.GiftDownloadType.DYMALMIC,
                    bigGift = gift
                )
            )
        }.take(giftItems.size * 2)
        val totalCount = tasks.size
        val semaphore = Semaphore(3)
        var lastMilestone = 0.0

        val jobs = tasks.map { task ->
            scope.async {
                semaphore.withPermit {
                    val result = RxGiftDownloader.executeDownloadTask(task)
                    val currentCount = RxGiftDownloader.mutex.withLock {
                        RxGiftDownloader.downloadResults.add(result)
                        RxGiftDownloader.downloadResults.size
                    }
                    // The count comes from the shared list size, so the 4th result of 10 gives
                    // 0.4. A callback fires once progress has moved at least 0.1 past the last
                    // reported value, or at the last result.
                    val progress = currentCount.toDouble() / totalCount
                    // 进度每增长10%或全部完成时回调一次
                    if (progress - lastMilestone >= 0.1 || currentCount == totalCount) {
                        lastMilestone = progress
                        withContext(Dispatchers.Main) {
                            onProgress(currentCount, totalCount)
                        }
                    }
                }
            }
        }

        jobs.awaitAll()
        withContext(Dispatchers.Main) {
            // A copy is passed, so later changes to the shared list do not reach the callback.
            onAllCompleted(RxGiftDownloader.downloadResults.toList())
        }
    }
}
