/*
 * Nests named, colored categories of interest tags, each holding its own tags, inside a CommonData
 * subclass.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class InterestTagListData(
        var name: String,
        var color: String,
        var interestTagList: MutableList<InterestTagList>
) : CommonData()
