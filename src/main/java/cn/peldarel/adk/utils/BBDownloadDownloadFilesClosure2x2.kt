/*
 * Counts a download that ended in an error as a failure, logs its URL and message, then checks
 * whether successes plus failures have reached totalCount. It must get the same counters as
 * BBDownloadDownloadFilesClosure2x1 for the totals to add up.
 */
package cn.peldarel.adk.utils

import cn.peldarel.adp.lib.util.BBLog
import java.util.concurrent.atomic.AtomicInteger

/**
 * 下载文件失败的处理逻辑
 */
internal class BBDownloadDownloadFilesClosure2x2(
    private val failureCounter: AtomicInteger,
    private val url: String,
    private val totalCount: Int,
    private val successCounter: AtomicInteger,
    private val onAllCompleted: (Int, Int) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        failureCounter.incrementAndGet()
        BBLog.errorLog("Download error for $url: ${error.message}")
        // 检查是否所有任务已完成
        BBDownload.checkAllCompleted(
            totalCount, successCounter.get(), failureCounter.get(), onAllCompleted
        )
    }
}
