/*
 * Holds share content from the data layer and maps it into a ShareItem.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.oauth.bean.ShareItem
import java.io.Serializable

@Keep
data class UserShare(
    val type: Int,
    val title: String?,
    val content: String?,
    val imgUrl: String?,
    val h5Url: String?,
    val extra: String?
) : Serializable {
    /**
     * Only h5Url, title, content and imgUrl are copied, so type and extra never reach the
     * ShareItem.
     */
    fun toShareItem(): ShareItem {
        return ShareItem().apply {
            webUrl = h5Url
            // The qualified this is required because inside apply a bare title would be
            // ShareItem's own title.
            title = this@UserShare.title
            description = content
            imageUrl = imgUrl
        }
    }
}
