/*
 * Bundles industry and career lists, all and selected tag categories, and tag stats as CommonData.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class UserTagConf(
    val industryList: IndustryList,

    val careerList: CareerList,

    var tagList: List<TagCategory>,

    var selectedTagList: List<TagCategory>,

    var tagStat: TagStat
) : CommonData()
