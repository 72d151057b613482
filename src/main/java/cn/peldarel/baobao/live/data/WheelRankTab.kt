/*
 * Holds one rank tab's text and is Serializable for Java serialization.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WheelRankTab(val text: String):Serializable
