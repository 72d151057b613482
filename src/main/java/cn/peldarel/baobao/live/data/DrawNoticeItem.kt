/*
 * Holds one draw notice as a single text string.
 */
package cn.peldarel.baobao.live.data

data class DrawNoticeItem(
    var notice: String
)
