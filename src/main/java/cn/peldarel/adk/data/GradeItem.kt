/*
 * Holds one grade's picture, name, description and coin count, all as strings.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class GradeItem constructor(val gradePic: String, val gradeName: String, val gradeDesc: String, val coinNum: String)
