/*
 * Pairs a required abroad TravelVisa with an optional, nullable domestic one.
 */
package cn.peldarel.baobao.live.travel

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class TravelVisaInfo(
    var abroadVisaInfo: TravelVisa,
    var domesticVisaInfo: TravelVisa?
) : CommonData()
