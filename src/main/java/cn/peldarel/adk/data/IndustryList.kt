/*
 * Pairs industryNum with ProfileItem entries; the count isn't checked against list size.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class IndustryList(
    val industryNum: Int,
    val industry: List<ProfileItem>
) {
}
