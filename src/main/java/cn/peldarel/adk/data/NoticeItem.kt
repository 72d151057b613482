/*
 * Notice entry with optional text and a color held as a Long.
 */
package cn.peldarel.adk.data

data class NoticeItem constructor(
    val text : String? = null,
    val color: Long
)
