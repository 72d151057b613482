/*
 * Skill page data: display text, image URLs, skill id, status, counts, and gift and noble lists.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

/**
 * Text and URL fields default to null; all other fields must be supplied.
 */
data class SkillConfig(
        var pageTitle:String?=null,
        var title:String?=null,
        var desc:String?=null,
        var imgUrl:String?=null,
        var imgSvgaUrl:String?=null,
        var skillId:Long,
        var skillStatus:Int,
        var coinNum:Int,
        var leftBuyDays:Int,
        var ruleUrl:String?=null,
        var giftList: List<SkillGift>,
        var nobleList: List<cn.peldarel.adk.data.Noble>
): CommonData()
