/*
 * Carries bolShowBlackHole as an Int, a mutable level and proceedCardNum as common response data.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class RocketRise(val bolShowBlackHole: Int, var level: Int, val proceedCardNum: Int) :
    CommonData()
