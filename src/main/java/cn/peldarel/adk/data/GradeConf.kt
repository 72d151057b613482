/*
 * Pairs a grade with its minimum experience, serializable for passing around.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class GradeConf(
        val minExp: Int,
        val grade: Int
) : Serializable
