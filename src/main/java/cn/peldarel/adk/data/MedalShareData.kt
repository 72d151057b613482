/*
 * Holds a shared title, link and per-network description text, and copies them into a ShareData
 * holding one target per network; being Serializable, it can travel whole wherever Java
 * serialization is used.
 */
package cn.peldarel.adk.data

import java.io.Serializable

class MedalShareData(
        var title: String? = null,
        @JvmField var weibo: String? = null,
        @JvmField var weixin: String? = null,
        @JvmField var qq: String? = null,
        var url: String? = null
) : Serializable {

    fun toShareData(): ShareData {

        val data = ShareData()

        data.weibo.title = title
        data.weibo.description = weibo
        data.weibo.webUrl = url

        // The qq text serves both the qzone and qq targets, and the weixin text serves both
        // moments and weixin; title and url are the same in all five.
        data.qzone.title = title
        data.qzone.description = qq
        data.qzone.webUrl = url

        data.moments.title = title
        data.moments.description = weixin
        data.moments.webUrl = url

        data.weixin.title = title
        data.weixin.description = weixin
        data.weixin.webUrl = url

        data.qq.title = title
        data.qq.description = qq
        data.qq.webUrl = url

        return data
    }


}
