/*
 * Serializable banner with an optional picture URL and target URL, both null by default.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GiftBanner(
        var picUrl: String? = null,
        var toUrl: String? = null
) : Serializable
