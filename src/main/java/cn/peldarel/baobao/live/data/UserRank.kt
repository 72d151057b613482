/*
 * Describes one user's ranking entry: user, place and list of gifts.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.adk.data.HitGift
import cn.peldarel.adk.data.UserBase

@Keep
data class UserRank(val userInfo: UserBase, val rankNo: Int,
                    val giftList: List<HitGift>)
