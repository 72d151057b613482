/*
 * Turns SVGA resource names into parsed SVGAVideoEntity objects through suspend functions that
 * wrap the SVGAParser callbacks. Each name is resolved with SysInit.getStaticResourceUrl. If a
 * gift file with that URL's file name exists, it is decoded from disk; if not, it is downloaded
 * with decodeFromURL. One overload returns a single entity or null. The other returns a map keyed
 * by the original names, and failed names are left out.
 */
package cn.peldarel.baobao

import cn.peldarel.baobao.gift.GiftHelper
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.util.FileUtil
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object SVGACacheUtil {
    /**
     * The coroutine resumes from onComplete with the entity or from onError with null.
     */
    suspend fun prepareSVGA(url: String): SVGAVideoEntity? = suspendCoroutine {
        val parser = SVGAParser.shareParser()
        val callback = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                it.resume(videoItem)
            }
            override fun onError() {
                it.resume(null)
            }
        }

        // If no static resource URL comes back, the result is null.
        val staticUrl = SysInit.getStaticResourceUrl(url)
        if (staticUrl == null) {
            // The let block below is skipped because staticUrl is null, so only this resume
            // happens.
            it.resume(null)
        }
        staticUrl?.let { url ->
            val file = GiftHelper.getGiftFileByName(FileUtil.getFileNameFromUrl(url))
            if (file != null && file.exists()) {
                // The URL is passed as the cache key, and true lets the parser close the file
                // stream.
                parser.decodeFromInputStream(file.inputStream(), url, callback, true)
            } else {
                parser.decodeFromURL(URL(url), callback)
            }
        }
    }

    /**
     * Keys are the names as given, not the resolved URLs. A repeated name keeps only one entry but
     * is still counted once for each time it appears.
     */
    suspend fun prepareSVGA(list: List<String>): HashMap<String, SVGAVideoEntity> = suspendCoroutine { continuation ->
        val result = HashMap<String, SVGAVideoEntity>()
        // Counts finished entries, whether they succeeded or failed. For example, with 3 names
        // where one has no URL, onError makes it 1 and two completions make it 3, so the map comes
        // back with 2 entries.
        var index = 0
        // An empty list resumes at once, and an entry with no static URL counts as an error.
        if (list.isEmpty()) {
            continuation.resume(result)
            return@suspendCoroutine
        }
        list.forEach {
            val parser = SVGAParser.shareParser()
            val callback = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    index++
                    result[it] = videoItem
                    if (index == list.size) {
                        continuation.resume(result)
                    }
                }

                override fun onError() {
                    index++
                    if (index == list.size) {
                        continuation.resume(result)
                    }
                }
            }

            val staticUrl = SysInit.getStaticResourceUrl(it)
            if (staticUrl == null) {
                // An unresolved name is counted through onError, so the coroutine still resumes
                // once every name is done.
                callback.onError()
            }
            staticUrl?.let { url ->
                val file = GiftHelper.getGiftFileByName(FileUtil.getFileNameFromUrl(url))
                if (file != null && file.exists()) {
                    parser.decodeFromInputStream(file.inputStream(), url, callback, true)
                } else {
                    parser.decodeFromURL(URL(url), callback)
                }
            }
        }
    }
}
