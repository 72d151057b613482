/*
 * Mutable video details whose every field defaults to zero when omitted.
 */
package cn.peldarel.adk.data

data class VideoInfoData(
    var duration: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var is_record: Int = 0
)
