/*
 * CommonData response carrying school search data; @Keep stops code shrinking from removing or
 * renaming it.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class SearchSchool(var schoolList: SearchSchoolData) : CommonData()
