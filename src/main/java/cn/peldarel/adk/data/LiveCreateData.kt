/*
 * Bundles room data, share data and RTC settings into one CommonData subclass.
 */
package cn.peldarel.adk.data

import cn.peldarel.common.data.ZFmAgrCallParam
import cn.peldarel.devlib.data.CommonData

/**
 * rtcEnable defaults to 0 and zFmAgrCallParam to null, so callers must supply only room, share and
 * the three rtc strings.
 */
data class LiveCreateData(
        var room: RoomData,
        var share: LiveShareData,
        var rtcEnable: Int = 0,
        var rtcId: String,
        var rtcGroup: String,
        var rtcPlace: String,
        var zFmAgrCallParam: ZFmAgrCallParam? = null
) : CommonData()
