package cn.peldarel.adk.mention.bean

/**
 * One user mentioned in a post's text, by the id the post sends for it.
 */
data class FormatItemResult(val id: String)
