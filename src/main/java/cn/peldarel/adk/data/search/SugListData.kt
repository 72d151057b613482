/*
 * Wraps a SugList as a CommonData payload named sugList.
 */
package cn.peldarel.adk.data.search

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class SugListData(val sugList: SugList) : CommonData()
