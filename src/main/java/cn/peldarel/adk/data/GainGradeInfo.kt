/*
 * Serializable gain counts that report one ratio, gainNumFromLast over its sum with gainNumToNext,
 * in two forms: a truncated int and a float.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GainGradeInfo(
        val gainNum: Int,
        val gainNumFromLast: Int,
        val gainNumToNext: Int
) : Serializable {

    /**
     * 总的进度比例
     * 范围 0-100
     */
    fun getProgress(): Int {
        // A zero sum returns 0 rather than dividing by zero.
        if (gainNumToNext + gainNumFromLast == 0) {
            return 0
        }
        return (gainNumFromLast * 100.0f / (gainNumToNext + gainNumFromLast)).toInt()
    }

    /**
     * 总的进度比例
     * 范围 0-1f
     */
    fun getProgressPercent(): Float {
        if (gainNumToNext + gainNumFromLast == 0) {
            return 0f
        }
        // Unlike getProgress, this keeps the fraction, so 1 of 3 gives about 0.333f rather than
        // 33.
        return gainNumFromLast * 1.0f / (gainNumToNext + gainNumFromLast)
    }
}
