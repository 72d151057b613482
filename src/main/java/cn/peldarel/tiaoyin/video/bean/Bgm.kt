/*
 * One background-music entry whose isSelect flag can be changed in place, starting false.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep

@Keep
data class Bgm(
    val bgmId: Int,
    val bgmName: String,
    val audioUrl: String,
    val picUrl: String,
    var isSelect: Boolean = false
)
