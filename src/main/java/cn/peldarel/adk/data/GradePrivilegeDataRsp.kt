/*
 * Wraps the list of grade privileges as a CommonData subclass.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class GradePrivilegeDataRsp constructor(val gradePrivilegeList: List<GradePrivilegeData>) : CommonData()
