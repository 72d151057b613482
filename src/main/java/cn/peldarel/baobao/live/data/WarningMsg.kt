/*
 * Carries a violation warning: reason, tip text and whether the appeal entry shows.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WarningMsg(
    val reason: String,
    val tips: String,//违规提示
    val btnShow: Int//"申述入口显示状态，1：显示，0：不显示"
): Serializable
