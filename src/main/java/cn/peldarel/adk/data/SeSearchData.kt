/*
 * CommonData response that carries one non-null SearchResultData as seRes.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class SeSearchData(val seRes: SearchResultData) : CommonData()
