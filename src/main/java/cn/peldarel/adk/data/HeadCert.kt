/*
 * Holds optional help and article URLs, either of which may be null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class HeadCert(
    val helpUrl: String?,
    val articleUrl: String?,
)
