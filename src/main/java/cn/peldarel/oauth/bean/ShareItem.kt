package cn.peldarel.oauth.bean

import android.graphics.Bitmap
import java.io.Serializable

/**
 * What one share sends: the page link, its title and text, and the picture as a URL or a bitmap.
 * The bitmap is not serialized.
 */
data class ShareItem(
    var webUrl: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    @Transient var bitmap: Bitmap? = null
) : Serializable
