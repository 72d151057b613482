/*
 * Serializable text skin settings with two integer codes and two image strings that can be null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserPrivilege(
    val zTextSkin: Int,
    val zTextColor: Int,
    val zTextSkinBg: String?,
    val zTextSkinCornerImg: String?
):Serializable
