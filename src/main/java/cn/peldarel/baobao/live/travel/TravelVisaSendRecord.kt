/*
 * Groups a tips string with two mutable SendRecord lists, sendRecord and domesticSendRecord,
 * neither of them nullable.
 */
package cn.peldarel.baobao.live.travel

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class TravelVisaSendRecord(
    var sendRecordTips: String,
    var sendRecord: MutableList<SendRecord>,
    var domesticSendRecord: MutableList<SendRecord>
) : CommonData()
