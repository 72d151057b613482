/*
 * Adds a nullable list of RedItem to what CommonData already carries.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.CommonData

data class RedInfo(
        val redList: List<RedItem>?
): CommonData()
