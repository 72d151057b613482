/*
 * Describes one draw button: draw type, draws per use, coin cost, tips and selection state.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.DrawBtnTip

data class DrawBtn(
    val drawType: Int,          //抽奖方式
    val drawNum: Int,      //单次抽奖次数
    val coinNum: Int,   //单次抽奖花费的币数
    val drawTip: String,
    var mIsSelected:Boolean=false, //是否被选中
    var btnTip:DrawBtnTip   //按钮提示
)
