/*
 * School count and a required list of schools, each with a nullable name.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class SearchSchoolData(var schoolNum: Int = 0, var school: List<School>) {
    @Keep
    data class School(var schoolName: String? = null)
}
