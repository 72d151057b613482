/*
 * Describes one draw tab; hasSelected defaults to false and drawIlk to 1.
 */
package cn.peldarel.baobao.live.data

data class DrawTab(
    var type: Int,
    var title: String,
    var subTitle: String,
    var hasSelected: Boolean = false,
    var drawIlk: Int = 1,
)
