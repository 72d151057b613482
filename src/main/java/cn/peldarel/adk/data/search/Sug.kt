/*
 * One suggestion entry, made of its name and an integer type.
 */
package cn.peldarel.adk.data.search

import androidx.annotation.Keep

@Keep
data class Sug(
    val type: Int,
    val name: String,
)
