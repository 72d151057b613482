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

        // If no static resource URL comes back, no callback ever fires and the coroutine stays
        // suspended.
        SysInit.getStaticResourceUrl(url)?.let { url ->
            val file = GiftHelper.getGiftFileByName(FileUtil.getFileNameFromUrl(url))
            // A local gift file with the same file name is used first; the network is the
            // fallback.
            if (file != null && file.exists()) {
                parser.decodeFromInputStream(file.inputStream(), url, callback)
            } else {
                parser.decodeFromURL(URL(url), callback)
            }
        }
    }

    /**
     * This resumes once every entry has reported back, success or error, so failed entries are
     * simply missing from the map.
     */
    suspend fun prepareSVGA(list: List<String>): HashMap<String, SVGAVideoEntity> = suspendCoroutine { continuation ->
        val result = HashMap<String, SVGAVideoEntity>()
        var index = 0
        // An empty list never resumes, and neither does any entry with no static URL, because
        // index then never reaches the list size.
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

            SysInit.getStaticResourceUrl(it)?.let { url ->
                val file = GiftHelper.getGiftFileByName(FileUtil.getFileNameFromUrl(url))
                if (file != null && file.exists()) {
                    parser.decodeFromInputStream(file.inputStream(), url, callback)
                } else {
                    parser.decodeFromURL(URL(url), callback)
                }
            }
        }
    }
}
