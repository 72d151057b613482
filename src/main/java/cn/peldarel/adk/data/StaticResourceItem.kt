/*
 * Immutable pair of two required strings, kept from shrinking by @Keep.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class StaticResourceItem(val resKey: String, val resUrl: String)
