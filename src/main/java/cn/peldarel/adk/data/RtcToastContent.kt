/*
 * Serializable toast payload: an integer actionType, default 0, with optional text.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class RtcToastContent(
    var actionType: Int = 0,
    var text: String? = null
) : Serializable
