/*
 * Wraps a single url string in a CommonData subclass.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class PregUrl(
    val url: String,
) : CommonData()
