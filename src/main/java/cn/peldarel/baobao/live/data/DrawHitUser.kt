package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.UserBase

data class DrawHitUser(
    var coinPicUrl: String? = null,
    var drawIlk: Int,
    var giftId: Int,
    var giftNum: Int,
    var userInfo: UserBase
) {
    /**
     * Not constructor properties, so equals, hashCode and copy ignore them.
     */
    var desc: String? = null
    var iconUrl: String? = null
}
