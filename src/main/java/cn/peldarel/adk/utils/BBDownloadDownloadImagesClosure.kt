package cn.peldarel.adk.utils

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class BBDownloadDownloadImagesClosure(
    private val urls: List<String>,
    private val onComplete: (List<Bitmap>, List<String>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every URL is fetched concurrently in the caller's scope, and awaitAll suspends until all
        // finish, so one slow download delays the whole callback.
        val samples = urls.map { scope.async(block = BBDownloadDownloadImagesDeferredResultsClosure1x1x1(it)) }.awaitAll()
        // Each result pairs a URL with a nullable bitmap; a null bitmap marks that URL as failed,
        // so the two lists below always partition the input.
        val bitmaps = samples.filter { it.second != null }.map { it.second!! }
        val failedUrls = samples.filter { it.second == null }.map { it.first }

        // 回到主线程回调
        withContext(Dispatchers.Main, BBDownloadDownloadImagesClosure1x1(onComplete, bitmaps, failedUrls))
    }
}
