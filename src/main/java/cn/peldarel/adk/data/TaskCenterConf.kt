/*
 * Immutable, Java-serializable set of nullable texts and URLs; @Keep stops shrinkers renaming its
 * fields.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class TaskCenterConf(
    val title: String?,
    val desc: String?,
    val tips: String?,
    val imgUrl: String?,
    val pageUrl: String?,
    val hostPageUrl: String?
) : Serializable
