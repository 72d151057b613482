/*
 * Serializable tag entry; selection is an Int flag and color may be null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserTag(
    var tagName: String,

    var tagId: Int = 0,

    var isSelected: Int = 0,

    var color: String? = ""
) : Serializable
