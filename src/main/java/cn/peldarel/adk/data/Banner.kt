/*
 * Describes one banner with a picture URL, a target URL and a useWebkit flag.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
class Banner(
    val picUrl: String,
    val url: String,
    @Keep val useWebkit:Int
)
