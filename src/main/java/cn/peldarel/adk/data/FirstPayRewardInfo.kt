/*
 * Name, picture URL and coin count of a first-payment gift.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class FirstPayRewardInfo(
        val giftName: String,
        val giftPicUrl: String,
        val giftCoinNum: Int
)
