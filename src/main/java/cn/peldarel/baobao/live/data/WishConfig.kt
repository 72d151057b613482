package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.CommonData

/**
 * 愿望池配置
 */
data class WishConfig(
    var drawItem: List<DrawItem>,//愿望池礼物列表
    var drawRuleUrl: String, //规则页面url
) : CommonData()
