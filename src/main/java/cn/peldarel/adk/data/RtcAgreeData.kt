/*
 * Wraps an optional TcRTCParam, which defaults to null, as common response data.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class RtcAgreeData(
    var tcRtcParam: TcRTCParam? = null
) : CommonData()
