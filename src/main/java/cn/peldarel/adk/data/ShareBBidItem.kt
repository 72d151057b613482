/*
 * Serializable share entry that can be turned into a ShareItem for sharing.
 */
package cn.peldarel.adk.data

import cn.peldarel.oauth.bean.ShareItem
import java.io.Serializable

data class ShareBBidItem(
    var type: Int = 0,
    var text: String? = null,
    var link: String? = null,
    var picUrl: String? = null
) :
    Serializable {
    /**
     * Maps picUrl to imageUrl, link to webUrl and text to title, and builds a new ShareItem on
     * each call; type is not copied.
     */
    fun toShareItem(): ShareItem {
        val shareItem = ShareItem()
        shareItem.imageUrl = picUrl
        shareItem.webUrl = link
        shareItem.title = text
        return shareItem
    }
}
