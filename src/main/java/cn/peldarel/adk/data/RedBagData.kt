/*
 * Carries a status code and a coin amount, extending CommonData.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class RedBagData(var status: Int, var coin: Int): CommonData()
