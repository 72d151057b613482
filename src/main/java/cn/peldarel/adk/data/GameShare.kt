/*
 * Serializable share content that toShareItem copies into a new ShareItem.
 */
package cn.peldarel.adk.data

import cn.peldarel.oauth.bean.ShareItem
import java.io.Serializable

data class GameShare(
        var title: String? = null,
        var content: String? = null,
        var picUrl: String? = null,
        var link: String? = null
) : Serializable {

    fun toShareItem(): ShareItem {
        return ShareItem().let {
            it.webUrl = link
            // When title is null, content is used in its place, so content can fill both the title
            // and the description.
            it.title = title ?: content
            it.description = content
            it.imageUrl = picUrl
            it
        }
    }
}
