/*
 * Serializable holder for background image strings, a colour string and an opacity value.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class Theme(
    val bigBgImg: String,
    val smallBgImg: String,
    val bgColor: String,
    val opacity: Float
) : Serializable
