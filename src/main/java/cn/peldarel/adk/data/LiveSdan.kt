/*
 * Response data carrying one count, freeDanNum, which defaults to zero.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class LiveSdan(
        var freeDanNum: Int = 0
):CommonData()
