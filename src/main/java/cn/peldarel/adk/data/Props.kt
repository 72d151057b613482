/*
 * Serializable record of a prop type's icon link, start and end times, hide flag and rule link.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class Props(
    val type: Int,
    val iconUrl: String,
    val endTime: Int,
    val startTime: Int,
    val bolHide: Int,
    val ruleUrl: String
) : Serializable
