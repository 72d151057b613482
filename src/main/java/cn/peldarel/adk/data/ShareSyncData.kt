/*
 * Expands one url, one icon and a ShareDesc into a ShareData, and every target gets the same url
 * and iconUrl.
 */
package cn.peldarel.adk.data

import cn.peldarel.oauth.bean.ShareItem
import java.io.Serializable

class ShareSyncData(
        var url: String? = null,
        var iconUrl: String? = null,
        var shareDesc: ShareDesc
) : Serializable {

    fun toShareData(): ShareData {

        val shareData = ShareData()
        shareData.weixin = ShareItem(url, shareDesc.common, null, iconUrl)
        // Moments uses the common text when its own is null. Weibo has no fallback and stays null.
        shareData.moments = ShareItem(url, shareDesc.moments?:shareDesc.common, null, iconUrl)
        shareData.weibo = ShareItem(url, shareDesc.weibo, null, iconUrl)
        shareData.qq = ShareItem(url, shareDesc.common, null, iconUrl)
        shareData.qzone = ShareItem(url, shareDesc.common, null, iconUrl)

        return shareData
    }
}
