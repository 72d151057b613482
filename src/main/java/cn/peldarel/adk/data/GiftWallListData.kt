/*
 * Bundles a gift wall response: three nullable GiftWallList fields, a non-null DC list, a weekly
 * user and rule text.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class GiftWallListData(
    var allInfo: GiftWallList?,
    var jdInfo: GiftWallList?,
    var zxInfo: GiftWallList?,
    var dcList : MutableList<DcGiftWallItem>,//DC礼物墙活动
    var weekUser: User?,
    var rule: String?//说明文字
) : CommonData()
