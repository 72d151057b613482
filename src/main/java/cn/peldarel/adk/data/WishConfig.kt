package cn.peldarel.adk.data

/**
 * Fields are non-null with no defaults, so a missing list or tip must still be supplied.
 */
data class WishConfig(
    val maxGiftNum: Int,  // 	最多赠送牛币
    val maxRepayNum: Int,  // 	最多答谢币数
    val maxWishNum: Int,  // 	最多许愿币数
    val wishTip: String,  // 	介绍给用户的文案，如果依旧使用默认文案可不传
    val giftList: GiftList,  // 	礼物列表
    val giftNum: List<WishGiftNum>,  // 	赠送币数列表
    val wishRepay: List<WishRepay>,  // 	 愿望答谢列表
)
