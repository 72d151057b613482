/*
 * Pairs an industry count with a mutable list of profile items.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.ProfileItem

@Keep
data class IndustryList(val industryNum: Int, val industry: MutableList<ProfileItem>)
