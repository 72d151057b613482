/*
 * Placeholder row shown in place of matches for a section with none.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class CricketNotice(val tip: String = "本场无报名")
