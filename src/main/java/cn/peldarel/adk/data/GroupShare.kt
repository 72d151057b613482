/*
 * Groups five per-channel GameShare entries, each defaulting to a new GameShare. toShareData turns
 * them into one ShareData by calling toShareItem on each entry.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class GroupShare constructor(var weixin: GameShare = GameShare(),
                                  val moments: GameShare = GameShare(),
                                  val weibo: GameShare = GameShare(),
                                  val qq: GameShare = GameShare(),
                                  val qzone: GameShare = GameShare()
) : Serializable {
    /**
     * Builds a new ShareData on every call, and fields map by matching channel names.
     */
    fun toShareData(): ShareData {
        val shareData = ShareData()
        // Only weixin is var, so it alone can be replaced before converting.
        shareData.weixin = weixin.toShareItem()
        shareData.qq = qq.toShareItem()
        shareData.moments = moments.toShareItem()
        shareData.qzone = qzone.toShareItem()
        shareData.weibo = weibo.toShareItem()
        return shareData
    }
}
