/*
 * Mutable message holder: content and url may be null, the rest are required.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class SpamMsg(
    var text: String,
    var textColor: Long,
    var content: String? = null,
    var url: String? = null,
    var linkColor: Long,
    var fontSize: Int
)
