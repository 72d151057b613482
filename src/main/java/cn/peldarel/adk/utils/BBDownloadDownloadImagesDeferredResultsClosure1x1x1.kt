/*
 * Downloads one image and turns any Exception from downloadImage into a null bitmap paired with
 * its URL, so callers can split successful bitmaps from failed URLs.
 */
package cn.peldarel.adk.utils

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * 下载单张图片，失败返回 null
 */
internal class BBDownloadDownloadImagesDeferredResultsClosure1x1x1(
    private val url: String
) : suspend (CoroutineScope) -> Pair<String, Bitmap?> {
    override suspend fun invoke(scope: CoroutineScope): Pair<String, Bitmap?> {
        return try {
            val bitmap = BBDownload.downloadImage(url)
            url to bitmap // 成功，返回成功的 URL 和图片
        } catch (e: Exception) {
            url to null // 失败，返回失败的 URL 和 null
        }
    }
}
