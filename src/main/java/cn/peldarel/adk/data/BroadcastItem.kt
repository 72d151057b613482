/*
 * Immutable pairing of an integer id with its text, kept from shrinking by @Keep.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class BroadcastItem(
    val id: Int,
    val text: String,
)
