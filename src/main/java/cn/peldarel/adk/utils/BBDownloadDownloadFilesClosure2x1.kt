/*
 * Counts one download result toward a batch: code -1 increments the success counter, any other
 * code the failure counter, and then both totals are checked against totalCount. Atomic counters
 * let results arriving on different threads share the tallies.
 */
package cn.peldarel.adk.utils

import cn.peldarel.devlib.callback.BBResult
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * 下载文件成功的处理逻辑
 */
internal class BBDownloadDownloadFilesClosure2x1(
    private val successCounter: AtomicInteger,
    private val failureCounter: AtomicInteger,
    private val totalCount: Int,
    private val onAllCompleted: (Int, Int) -> Unit
) : (BBResult<File>) -> Unit {
    override fun invoke(result: BBResult<File>) {
        when (result.code) {
            -1 -> successCounter.incrementAndGet() // 成功
            else -> failureCounter.incrementAndGet() // 失败
        }
        // 检查是否所有任务已完成
        BBDownload.checkAllCompleted(
            totalCount, successCounter.get(), failureCounter.get(), onAllCompleted
        )
    }
}
