/*
 * Pairs an Int duration with a selection flag that starts false and can be changed.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep

@Keep
data class Duration(
    val duration: Int,
    var isSelect: Boolean = false
)
