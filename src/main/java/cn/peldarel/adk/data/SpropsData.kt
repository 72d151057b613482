/*
 * Adds one nullable, mutable string field to the CommonData base class.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class SpropsData(var alertTip: String?) : CommonData()
