/*
 * Serializable ad entry where picUrl and useWebkit have no defaults, so every construction must
 * pass both.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AdData(
        var adTextColor: Long = 0,
        var adText: String? = null,
        var picUrl: String,
        var toUrl: String? = null,
        var toAppUrl: String? = null,
        val useWebkit: Int
) : Serializable
