/*
 * One grid tile: an image path, or the add tile when isEdit is true.
 */
package cn.peldarel.circle.circle.widget

import androidx.annotation.Keep

@Keep
data class ReportPic(
    val url: String = "",
    val isEdit: Boolean = false,
)
