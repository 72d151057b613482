/*
 * Groups star count, level, maskFreeNum and a name plate URL with its width and height.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep

@Keep
data class UserMaskProfile(
    val starNum: Int,
    val level: Int,
    val maskFreeNum: Int,
    val plateUrl: String,
    val namePlateWidth: Int,
    val namePlateHeight: Int
)
