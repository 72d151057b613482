/*
 * Wraps a goods response as a list of labelled goods tabs.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class GoodsList(
        val goodsList: List<GoodsTab>
): CommonData()
