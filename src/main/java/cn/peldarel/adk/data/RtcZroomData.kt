/*
 * Wraps a possibly null RtcZRoom in a CommonData subclass.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class RtcZroomData(
        val rtcZRoom: RtcZRoom?
): CommonData()
