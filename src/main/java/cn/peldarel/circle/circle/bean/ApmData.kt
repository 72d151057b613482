/*
 * Wraps a single Apm value as a CommonData subclass.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.Apm
import cn.peldarel.devlib.data.CommonData

@Keep
data class ApmData(
    val apm: Apm
) : CommonData()
