/*
 * A serializable share payload whose nullable url, text and picture URL can be converted into a
 * ShareItem.
 */
package cn.peldarel.common.data

import cn.peldarel.oauth.bean.ShareItem

import java.io.Serializable

data class Share(var url : String? ,
            var text : String?,
            var picUrl: String? ) : Serializable {

    /**
     * Maps text to title, url to webUrl and picUrl to imageUrl.
     */
    fun toShareItem() : ShareItem {
        var shareItem = ShareItem()
        shareItem.imageUrl = this.picUrl
        shareItem.webUrl =  this.url
        shareItem.title  =  this.text
        return shareItem
    }


}
