/*
 * Serializable portrait settings, with optional male and female URLs and their keys.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class PortraitConf(
    val maleUrl: String?,
    val maleKey: String?,
    val femaleUrl: String?,
    val femaleKey: String?
):Serializable
