/*
 * One gift entry that holds only a picture string, used in SkillConfig.giftList.
 */
package cn.peldarel.adk.data

data class SkillGift(val giftPic:String )
