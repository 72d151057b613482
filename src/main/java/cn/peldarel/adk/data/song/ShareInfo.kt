/*
 * Holds the fields of one share as a mutable data class; only type, tId and isInvite have
 * defaults, so callers must pass every other field.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

@Keep
data class ShareInfo(
        var type: Int = 1,
        var title: String?,
        var content: String?,
        var imgUrl: String?,
        var thumbnail: String?,
        var appClickUrl: String?,
        var h5Url: String,
        var extra: String?,
        var wId: Long,
        var cvId: Long,
        var tId: Int = 0,
        var yUId: String,
        var zId: Long,
        var platform: Int,
        var from: Int,
        var isInvite: Boolean = false,
        var cWhisperId: Long,
        var circleId: Long
)
