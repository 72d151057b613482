/*
 * Carries only an rId value, as a CommonData subtype.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class CommentAdd(
    val rId: Long
) : CommonData()
