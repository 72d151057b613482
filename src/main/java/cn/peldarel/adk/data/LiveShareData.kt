/*
 * Serializable share settings that toShareData turns into a ShareData. Each channel's text becomes
 * the title of the matching ShareData channel, and all five channels point at the same url. One
 * image is set on all of them only when imgUrl is non-null.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class LiveShareData(
    var loginType: Int = 0,
    @JvmField var shareType: Int = 0,
    @JvmField var weibo: String? = null,
    @JvmField var weixin: String? = null,
    @JvmField var moments: String? = null,
    @JvmField var qq: String? = null,
    @JvmField var common: String? = null,
    @JvmField var url: String? = null,
    var h5Url: String? = null
) : Serializable {
    fun toShareData(imgUrl: String?): ShareData {
        val shareData = ShareData()
        shareData.weibo.apply {
            title = weibo
            webUrl = url
        }
        shareData.weixin.apply {
            title = weixin
            webUrl = url
        }
        shareData.moments.apply {
            title = moments
            webUrl = url
        }
        // The qzone channel has no field of its own and takes its title from common.
        shareData.qzone.apply {
            title = common
            webUrl = url
        }
        shareData.qq.apply {
            title = qq
            webUrl = url
        }

        // A null imgUrl leaves every channel's image field untouched.
        imgUrl?.apply {
            shareData.weibo.imageUrl = this
            shareData.weixin.imageUrl = this
            shareData.moments.imageUrl = this
            shareData.qq.imageUrl = this
            shareData.qzone.imageUrl = this
        }

        return shareData
    }
    fun getUrl(): String? = url
}
