/*
 * A video URL and its millisecond length, which getDurationString passes to TimeUtil as a Long.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep
import cn.peldarel.adk.utils.TimeUtil

@Keep
data class WDescVideo(
    val videoUrl: String,
    val msDuration: Int,
) {

    fun getDurationString(): String {
        return TimeUtil.forDutationToMinute(msDuration.toLong())
    }
}
