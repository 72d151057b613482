/*
 * Holds the required content string of a post hyperlink.
 */
package cn.peldarel.adk.data.post

import androidx.annotation.Keep

@Keep
data class PostHyperLink(
    var content: String   //必传
)
