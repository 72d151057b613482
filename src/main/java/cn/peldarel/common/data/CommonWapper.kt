/*
 * Generic holder for an optional data payload of any non-null type.
 */
package cn.peldarel.common.data

import androidx.annotation.Keep

@Keep
data class CommonWapper<T : Any>(
    val data: T? = null
)
