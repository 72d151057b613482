/*
 * Response carrying a single non-null Circle on top of CommonData.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.Circle
import cn.peldarel.devlib.data.CommonData

@Keep
data class CircleDetailsResponse(
    val circle: Circle
): CommonData()
