/*
 * Delivers both final lists to onComplete in one call; the CoroutineScope argument is unused, so
 * the callback runs on whatever dispatcher runs this block.
 */
package cn.peldarel.adk.utils

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * 完成下载任务，返回结果给调用者
 */
internal class BBDownloadDownloadImagesClosure1x1(
    private val onComplete: (List<Bitmap>, List<String>) -> Unit,
    private val successBitmaps: List<Bitmap>,
    private val failedUrls: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onComplete(successBitmaps, failedUrls)
    }
}
