/*
 * Serializable pair of a medal picture string and a status tip.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LightLevel(
    val medalPic: String,
    val statusTip:String
):Serializable {
}
