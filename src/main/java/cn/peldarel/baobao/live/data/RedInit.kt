/*
 * Adds the mutable list of RedConfigItem options and a rule link string to CommonData.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.CommonData

data class RedInit(
        val redList: MutableList<RedConfigItem>,
        // 收益说明跳转链接
        val ruleUrl: String
): CommonData()
