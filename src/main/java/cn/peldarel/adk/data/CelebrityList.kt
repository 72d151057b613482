/*
 * Carries a list of CelebrityItem as a CommonData payload.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class CelebrityList(
    val celebrityList:List<CelebrityItem>
):CommonData()
