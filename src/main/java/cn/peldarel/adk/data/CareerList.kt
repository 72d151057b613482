/*
 * Pairs careerNum with career items, and nothing checks the count against the list size.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class CareerList(
    val careerNum: Int,
    val career: List<ProfileItem>
)
