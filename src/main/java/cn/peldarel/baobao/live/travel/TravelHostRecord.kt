/*
 * Response holding a tips text plus international and domestic lists of visa records, built on
 * CommonData.
 */
package cn.peldarel.baobao.live.travel

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class TravelHostRecord(var visaRecordTips: String,
                            var visaRecordList: List<TravelVisaRecord>,
                            var domesticVisaRecordList: List<TravelVisaRecord>) : CommonData()
