/*
 * Carries synced user data and derives two values from it: a grade from experience using the
 * gradeConf thresholds, and whether an unused lucky item is still unexpired by server time.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable

@Keep
data class UserSyncData(
    var bolShowMyGuard: Int,

    var myGuardUrl: String? = null,

    var user: User? = null,

    var luckyItem: LuckyItem? = null,

    var zroomUnion: ZRoomUnion? = null,

    val bolPaid: Int,

    var isCertificateTel: Int,

    val isShowNoble: Int,

    var evaluateReward: String? = null,

    val coinAdConf: CoinAdConf?,

    val taskCenterConf: TaskCenterConf,

    val gradeConf: List<GradeConf>?,

    var payJumpH5Url: String? = null,

    var bolShowSwitchAccount: Int = 0,

    var bolShowTelBind: Int = 0
) : CommonData(), Serializable {

    // 根据经验值计算用户等级
    fun getPlusGrade(exp: Long): Int {
        val confs = gradeConf
        if (!confs.isNullOrEmpty()) {
            var previous: GradeConf? = null
            // Assumes the list is sorted by ascending minExp; e.g. with thresholds 0, 100 and 300
            // for grades 1, 2 and 3, an exp of 150 returns 2 while checking the 300 entry.
            for (conf in confs) {
                // 经验值介于上一级与本级门槛之间时取上一级
                if (exp < conf.minExp && previous != null && exp >= previous.minExp) {
                    return previous.grade
                }
                previous = conf
            }
        }
        // Reached when the list is null or empty, or exp is below the first threshold or at or
        // above the last one; throws if user is null.
        return user!!.userZhibo.grade
    }

    fun bolShowRedpacket(): Boolean {
        luckyItem?.apply {
            if (isUsed == 0) {
                (expireTime * 1000L - TimeHelper.getServerTimeMillis()).let {
                    if (it >= 0) return true
                }
            }
        }
        return false
    }
}
