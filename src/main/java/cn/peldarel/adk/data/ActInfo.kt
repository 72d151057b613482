/*
 * Serializable, nullable title, content, background picture URL and H5 URL fields, kept from code
 * shrinking by @Keep.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ActInfo(
        var title: String? = null,
        var content: String? = null,
        var bgPicUrl: String? = null,
        var actH5Url: String? = null
) : Serializable
