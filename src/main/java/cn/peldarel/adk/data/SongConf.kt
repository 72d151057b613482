/*
 * Immutable settings holder in which only the first two fields have defaults.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class SongConf(
    val voiceInterval: Long = 0L,
    val singFlushTime: Int = 0,
    val singDefaultSex: Int,
    val saveSingDefault: Int,
    val saveVReplyDefault: Int
)
