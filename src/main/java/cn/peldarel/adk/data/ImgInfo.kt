/*
 * Kept image record with two integer ids and its url.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class ImgInfo(val pId: Int, val wId: Int, val imgUrl: String)
