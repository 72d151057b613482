/*
 * One fatebox ranking entry: the user, their rank number and the gifts listed for them.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep

import cn.peldarel.adk.data.UserBase

@Keep
data class FateboxUserRank(
    val userInfo: UserBase,
    val rankNo: Int,
    val giftList: List<FateboxGift>
)
