/*
 * Describes one grade privilege with its icon, intro pictures and text, and is Serializable so it
 * can be passed whole.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only grade and status are mutable, and both default to zero when omitted.
 */
@Keep
data class GradePrivilegeData constructor(var grade: Int = 0, val name: String, var status: Int = 0, val desc: String,
                                          val iconPic: String, val introIconPic: String, val introPic: String, val introText: String, val introTextPic: String) : Serializable
