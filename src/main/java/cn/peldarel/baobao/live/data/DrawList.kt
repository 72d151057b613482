/*
 * Bundles the listed draws with the URL of their rules.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.CommonData

data class DrawList(
    var drawItem: List<DrawItem>,
    var drawRuleUrl: String
): CommonData()
