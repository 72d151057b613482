/*
 * Serializable rank text and level icon, either of which may be null.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class PkRanking(
    val rankText: String?,
    val levelIcon: String?,
) : Serializable
