/*
 * Wraps a single required broadcast item in a CommonData response.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class RocketFinish(
        val broadcast: BroadcastItem
) : CommonData()
