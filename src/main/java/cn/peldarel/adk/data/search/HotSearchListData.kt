/*
 * Wraps a single HotSearchList as a CommonData response.
 */
package cn.peldarel.adk.data.search

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class HotSearchListData(
    val hotSearchList: HotSearchList,
) : CommonData()
