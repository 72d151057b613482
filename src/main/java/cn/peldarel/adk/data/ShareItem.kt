package cn.peldarel.adk.data

import android.graphics.Bitmap

/**
 * What RxShare shares: type 1 text (title, url), 2 image (image or imageUrl, title),
 * 4 web page (title, content, url, and image or imageUrl).
 */
class ShareItem {
    var type: Int = 0
    var title: String? = null
    var content: String? = null
    var url: String? = null
    var imageUrl: String? = null
    var image: Bitmap? = null
}
