/*
 * CommonData response for coin purchases, holding a ban flag, guide text, two optional MallLists,
 * payment settings and an optional ad list.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class CoinData(
        var isBan: Int,
        var guideText: String? = null,
        var coinList: MallList? = null,
        var coinListHigh : MallList? = null,
        var defaultPayType:Int = 1,
        var payTypeAdText:String?= null,
        val adList: AdListData? = null,
        var bolWx:Int = 0,
        var bolAli:Int = 0,
) : CommonData()
