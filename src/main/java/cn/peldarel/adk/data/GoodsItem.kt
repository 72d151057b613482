/*
 * Holds one shop goods entry; only status can change, and helpUrl may be null.
 */
package cn.peldarel.adk.data

data class GoodsItem(
        val goodsId: Int,
        var status: Int,
        val btnText: String,
        val coinNum: Int,
        val picUrl: String,
        val name: String,
        val helpUrl: String?
)
