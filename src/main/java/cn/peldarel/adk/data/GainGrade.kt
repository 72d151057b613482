/*
 * Holds a gain grade with its pictures and the counts around it, and turns those counts into a
 * whole-number progress percentage toward the next grade.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class GainGrade(
    val bolOpenGainGrade: Int,
    val grade: Int,
    val gradePic: String,
    val gradeSvgaUrl: String,
    val gainNum: Int,
    val gainNumFromLast: Int,
    val gainNumToNext: Int,
    val imgList: List<String>
) : CommonData() {
    fun getProgress(): Int {
        if (gainNumToNext + gainNumFromLast == 0) {
            return 0
        }
        // The result is truncated: 30 from last and 70 to next gives 30; 1 and 2 gives 33.
        return (gainNumFromLast * 100.0f / (gainNumToNext + gainNumFromLast)).toInt()
    }
}
