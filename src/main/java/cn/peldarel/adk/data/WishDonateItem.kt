/*
 * Holds one donation ranking entry: its rank, the coins given, and a user that may be null.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class WishDonateItem(
    val rank: Int,  // 	赠送排名
    val num: Int,  // 	赠送牛币数
    val user: UserBase?,  // 	 用户信息实体类
) : Serializable
