package cn.peldarel.adk.data

import android.graphics.drawable.Drawable
import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication

/**
 * Exchangeable gift entry; status 0 is locked, 1 exchangeable, 2 already exchanged, and only
 * status 1 can show the selected look.
 */
data class TreasureGift(
    var giftName: String?,
    var giftPic: String?,
    var giftPicGray: String?,
    var cornerIconUrl: String?,
    var giftId: Int,
    var status: Int,//礼物兑换状态。0-未解锁（未达到兑换要求） 1-可兑换 2-已兑换
    var starNum: Int,//礼物价值
    val giftNum: Int,
    val coinNum: Int,
    var needStarNum: Int,//若赠品兑换状态为“未解锁”，则该字段代表还需要星座值数量才可以兑换。若为其他状态，则该字段无含义
    var doubleStatus: Int,//是否支持双旦，0：不支持，1：支持
    var isSelected: Boolean,//是否被选中（勾选兑换中）
) {
    fun getBackgroundImage(): Drawable {
        return TbadkApplication.getInst().resources.getDrawable(
            if (status == 1 && isSelected) {
                //可兑换-被选中
                R.drawable.duobao_xuanzhong
            } else if (status == 1) {
                //可兑换-未被选中
                R.drawable.duobao_weixuanzhong
            } else {
                //未解锁或已兑换
                R.drawable.duobao_weixuanzhonghui
            }
        )
    }

    /**
     * A locked gift reads "还差" with needStarNum; status 2 falls into the else branch and reads
     * as exchanged.
     */
    fun getDescription(): String {
        return when (status) {
            0 -> "还差$needStarNum"
            1 -> starNum.toString() + "兑换"
            else -> "已兑换"
        }
    }

    /**
     * Count label, e.g. giftNum 3 gives "x3".
     */
    fun giftStr(): String {
        return "x" + giftNum
    }
}
