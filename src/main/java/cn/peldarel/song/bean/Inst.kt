/*
 * Immutable record of a type code, a file MD5 and a URL.
 */
package cn.peldarel.song.bean

import androidx.annotation.Keep

@Keep
data class Inst(
    val type:Int,
    val fileMd5:String,
    val url:String
)
