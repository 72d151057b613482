/*
 * Pairs fixed category fields with editable tagText and tags, and copy() shares the same tags
 * list.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TagCategory(
    val cateId: Int,
    val cateName: String,
    val icon: String,
    val color: String,
    val defaultText: String,
    var tagText: String,
    var tags: MutableList<UserTag>
) : Serializable
