/*
 * Holds nullable text and an image URL with Long colors that default to 0 and 0xffffff.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TagInfo(
    var bgColor: Long = 0L,
    var text: String?,
    var textColor: Long = 0xffffff,
    var bgImgUrl: String?

) : Serializable
