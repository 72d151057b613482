/*
 * Timing rule for an accompaniment: per-line lyric durations and start points, where getStartTime
 * clamps a negative start to 0.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import kotlin.math.max

/**
 * 伴奏内容
 */
@Keep
data class AccompanyContent(
    private val startTime: Long,
    val secondLyricIndex: Int,
    val secondStartTime: Long,
    val apmContentList: ArrayList<AccompanyContentItem>
) {
    fun getStartTime(): Long {
        return max(startTime, 0L)
    }
}
