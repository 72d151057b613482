/*
 * Serializable stage settings whose getStageStr turns stage codes 1, 2 and 3 into display labels.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CricketConf(val stage: Int, val zOverTip: Int) : Serializable {
    companion object {
        val CRICKET_STAGE_APPLYING = 1 //用户报名中
        val CRICKET_STAGE_MATCHING = 2 //系统匹配中
        val CRICKET_STAGE_PKING = 3 //PK进行中
    }
    fun getStageStr(): String {

        // Any other stage, such as 0 or 4, yields an empty string.
        return when (stage) {
            CRICKET_STAGE_APPLYING -> "报名中"
            CRICKET_STAGE_MATCHING -> "匹配中"
            CRICKET_STAGE_PKING->"进行中"
            else -> ""
        }
    }
}
