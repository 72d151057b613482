/*
 * Pairs a rank number and score with a user and their mask profile.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.User

@Keep
data class MaskHostRank(
    val rankNo: Int,
    val maskProfile: UserMaskProfile,
    val score: Int,
    val user: User
)
