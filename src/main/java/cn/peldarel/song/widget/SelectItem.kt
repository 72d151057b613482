/*
 * Keep-annotated selectable item. `isSelect` is declared in the body, so equality and copy ignore
 * it.
 */
package cn.peldarel.song.widget

import androidx.annotation.Keep

@Keep
data class SelectItem(
    var title: String = "", var source: Int = 0,
    var isLocked: Boolean = false,
    var isNew: Boolean = false,
    val type: Int
) {
    var isSelect: Boolean = false
}
