/*
 * Groups a mutable list of interest tags under one named, colored category.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class InterestTagList(
        var name: String,
        var color: String,
        var interestTag: MutableList<InterestTag>
)
