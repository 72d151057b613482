package cn.peldarel.adk.data

import android.graphics.drawable.Drawable
import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication

/**
 * Exchangeable prop entry using the same status codes as TreasureGift; starNum, needStarNum and
 * originalStarNum each hold meaning only in one status.
 */
data class TreasureProp(
    var propName: String?,
    var propPic: String?,
    var propId: Int,
    var status: Int,//道具兑换状态。0-未解锁（未达到兑换要求） 1-可兑换 2-已兑换
    var starNum: Int,//星座值：兑换时所需要的星座值数量，若赠品兑换状态不为“可兑换”，则该字段无含义
    val stockNum: Int,//赠品的库存
    var propNum: Int,//每次兑换可获得的赠品数量。
    var needStarNum: Int,//若赠品兑换状态为“未解锁”，则该字段代表还需要星座币数量才可以兑换。若为其他状态，则该字段无含义
    var originalStarNum: Int,//若赠品兑换状态为“已兑换”，则该字段代表原价值。否则，该字段无含义
    var leftCornerIconUrl: String?,//左角角标图片，如果为空则不显示
    var isSelected: Boolean,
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
     * Status 0 shows needStarNum, which is only meaningful while locked; any status other than
     * 0 or 1 reaches else and shows the exchanged label.
     */
    fun getDescription(): String {
        return when (status) {
            0 -> "还差$needStarNum"
            1 -> starNum.toString() + "兑换"
            else -> "已兑换"
        }
    }

    fun numStr(): String {
        return "x" + propNum
    }

    /**
     * Meant for status 2, where originalStarNum holds the original price, e.g. 50 gives "50兑换".
     */
    fun orginDescription(): String {
        return originalStarNum.toString() + "兑换"
    }
}
