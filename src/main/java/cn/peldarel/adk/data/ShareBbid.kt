/*
 * Holds one ShareBBidItem per share target and turns the whole set into a ShareData by converting
 * each target's item with toShareItem.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class ShareBbid(
    val weixin: ShareBBidItem = ShareBBidItem(),
    val moments: ShareBBidItem = ShareBBidItem(),
    val weibo: ShareBBidItem = ShareBBidItem(),
    val qq: ShareBBidItem = ShareBBidItem(),
    val qzone: ShareBBidItem = ShareBBidItem()
): Serializable{
    /**
     * Builds a new ShareData and replaces all five default items, so no target keeps its default.
     */
    fun toShareData():ShareData{
        val result = ShareData()
        result.weixin = weixin.toShareItem()
        result.moments = moments.toShareItem()
        result.weibo = weibo.toShareItem()
        result.qq = qq.toShareItem()
        result.qzone = qzone.toShareItem()
        return result
    }
}
