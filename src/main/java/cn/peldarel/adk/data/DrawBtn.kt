/*
 * Describes one serializable draw button: its label, draw type, count, coin cost, tip and mutable
 * selection and position state.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DrawBtn(
    val text: String,
    val drawType: Int,
    val drawNum: Int,
    val coinNum: Int,
    val drawTip: String,
    var mIsSelected: Boolean = false,
    var btnTip: DrawBtnTip,
    var desc: String? = null,
    var index: Int = 0
) : Serializable
