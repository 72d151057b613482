/*
 * Holds a visa tips string, time and status strings, and a mutable list of Visa entries.
 */
package cn.peldarel.baobao.live.travel

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class TravelVisaRecord(
    var visaTips: String,
    var strTime: String,
    var strStatus: String,
    var visaList: MutableList<Visa>
) : CommonData()
